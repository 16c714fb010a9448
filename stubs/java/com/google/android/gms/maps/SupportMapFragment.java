// Stand-in for Google Play services' SupportMapFragment: no real map, only a TextView
// that shows where the camera is centred and the titles of the markers added.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(inflater.getContext());
		getMap().setView(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		getMap().setView(null);
		super.onDestroyView();
	}

	/** The map of this fragment, created once. */
	public final GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap();
		}
		return map;
	}
}
