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

	private DishViewHolder(SegundosDishAdapter adapter) {
		this.adapter = adapter;
	}

	DishViewHolder(SegundosDishAdapter adapter, byte unused) {
		this(adapter);
	}

}
