/*
 * Holds the five views of one inflated row, so DishAdapter finds them once and gets them back
 * through the row's tag.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class EnsaladasViewHolder {
	
	final DishAdapter adapter;
	EnsaladasViewHolder (DishAdapter adapter) {
		this.adapter = adapter;
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;

}
