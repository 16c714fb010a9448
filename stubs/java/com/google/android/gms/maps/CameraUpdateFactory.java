// Stand-in for Google Play services' camera update factory (CameraUpdateFactory): newLatLng(position)
// gives a camera update that centres the map on the position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

	private CameraUpdateFactory() {
	}

	/** A camera update that centres the map on position. */
	public static CameraUpdate newLatLng(LatLng position) {
		return new CameraUpdate(position);
	}
}
