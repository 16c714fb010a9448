/*
 * Caches the five views of one dish row, so SegundosDishAdapter can refill a recycled row without
 * calling findViewById again.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class DishViewHolder {
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;

	final SegundosDishAdapter adapter;

	DishViewHolder(SegundosDishAdapter adapter) {
		this.adapter = adapter;
	}

}
