// Stand-in for Google Play services' map object (GoogleMap): keeps the camera position and
// the markers, and writes them as text into the fragment's TextView.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

	private LatLng camera;
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private TextView view;

	GoogleMap() {
	}

	/** No-op: in the real library this changes a map setting; the stand-in has none. */
	public final void b() {
	}

	/** No-op: in the real library this changes a map setting; the stand-in has none. */
	public final void c() {
	}

	/** Moves the camera to the update's position. */
	public final void moveCamera(CameraUpdate update) {
		camera = update.position;
		show();
	}

	/** Adds a marker. */
	public final void addMarker(MarkerOptions marker) {
		markers.add(marker);
		show();
	}

	/** What the map shows, e.g. "Mapa: -33.867, 151.206\nDemo Restaurante". */
	final String text() {
		StringBuilder sb = new StringBuilder("Mapa:");
		if (camera != null) {
			sb.append(' ').append(camera.latitude).append(", ").append(camera.longitude);
		}
		for (MarkerOptions marker : markers) {
			sb.append('\n').append(marker.title);
		}
		return sb.toString();
	}

	final void setView(TextView view) {
		this.view = view;
		show();
	}

	private void show() {
		if (view != null) {
			view.setText(text());
		}
	}
}
