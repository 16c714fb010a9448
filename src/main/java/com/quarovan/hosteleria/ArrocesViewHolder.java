package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the five child views of a row_platos row, filled once when the row is inflated.
 */
final class ArrocesViewHolder {
	final ArrocesAdapter adapter;
	private ArrocesViewHolder(ArrocesAdapter arrocesAdapter)
	{
		adapter = arrocesAdapter;
	}
	// Package-level entry point to the private constructor
	ArrocesViewHolder(ArrocesAdapter arrocesAdapter, byte unused)
	{
		this(arrocesAdapter);
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;
}
