// Stand-in for Google Play services' map object (GoogleMap): keeps the camera position and
// the markers, and writes them as text into the fragment's TextView.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.b.j;
import com.google.android.gms.maps.b.o;

import java.util.ArrayList;
import java.util.List;

public final class c {

	private j camera;
	private final List<o> markers = new ArrayList<o>();
	private TextView view;

	c() {
	}

	/** No-op: in the real library this changes a map setting; the stand-in has none. */
	public final void b() {
	}

	/** No-op: in the real library this changes a map setting; the stand-in has none. */
	public final void c() {
	}

	/** Moves the camera to the update's position. */
	public final void a(b_2 update) {
		camera = update.position;
		show();
	}

	/** Adds a marker. */
	public final void a(o marker) {
		markers.add(marker);
		show();
	}

	/** What the map shows, e.g. "Mapa: -33.867, 151.206\nDemo Restaurante". */
	final String text() {
		StringBuilder sb = new StringBuilder("Mapa:");
		if (camera != null) {
			sb.append(' ').append(camera.latitude).append(", ").append(camera.longitude);
		}
		for (o marker : markers) {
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
