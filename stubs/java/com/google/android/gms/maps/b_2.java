// Stand-in for Google Play services' camera update factory (CameraUpdateFactory): a(position)
// gives a camera update, which here is just this object holding the position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.b.j;

public final class b_2 {

	final j position;

	private b_2(j position) {
		this.position = position;
	}

	/** A camera update that centres the map on position. */
	public static b_2 a(j position) {
		return new b_2(position);
	}
}
