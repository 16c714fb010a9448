// Stand-in for Google Play services' camera update (CameraUpdate): here just the position the
// camera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	final LatLng position;

	CameraUpdate(LatLng position) {
		this.position = position;
	}
}
