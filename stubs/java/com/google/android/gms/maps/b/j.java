// Stand-in for Google Play services' map position (LatLng): a latitude and a longitude.
package com.google.android.gms.maps.b;

public final class j {

	public final double latitude;
	public final double longitude;

	public j(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
