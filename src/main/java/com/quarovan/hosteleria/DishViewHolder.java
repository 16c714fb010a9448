package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class DishViewHolder {
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;

	final SegundosDishAdapter imageLoader;

	private DishViewHolder(SegundosDishAdapter adapter) {
		imageLoader = adapter;
	}

	DishViewHolder(SegundosDishAdapter adapter, byte unused) {
		this(adapter);
	}

}
