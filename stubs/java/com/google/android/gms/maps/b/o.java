// Stand-in for Google Play services' marker options (MarkerOptions): a title, a snippet and a
// position, each set by a method that returns this object.
package com.google.android.gms.maps.b;

public final class o {

	public String title;
	public String snippet;
	public j position;

	public final o a(String title) {
		this.title = title;
		return this;
	}

	public final o b(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public final o a(j position) {
		this.position = position;
		return this;
	}
}
