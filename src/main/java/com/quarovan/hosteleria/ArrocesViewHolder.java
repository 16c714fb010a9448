/*
 * Holds the five child views of one dish row, found once when the row is inflated, plus the
 * adapter that built it.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class ArrocesViewHolder {
	final ArrocesAdapter adapter;
	ArrocesViewHolder(ArrocesAdapter arrocesAdapter)
	{
		adapter = arrocesAdapter;
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;
}
