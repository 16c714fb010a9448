// Stand-in for Google Play services' marker options (MarkerOptions): a title, a snippet and a
// position, each set by a method that returns this object.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

	public String title;
	public String snippet;
	public LatLng position;

	public final MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public final MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public final MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}
}
