/*
 * Holds the five child views of one pasta row, found once when the row is inflated, plus its
 * adapter.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class PastaViewHolder {
	final PastaAdapter adapter;
	PastaViewHolder(PastaAdapter pastaAdapter)
	{
		adapter = pastaAdapter;
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;
}
