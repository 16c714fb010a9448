package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the five child views of a row_platos row, filled once when the row is inflated.
 */
final class PastaViewHolder {
	final PastaAdapter adapter;
	private PastaViewHolder(PastaAdapter pastaAdapter)
	{
		adapter = pastaAdapter;
	}
	// Package-level entry point to the private constructor
	PastaViewHolder(PastaAdapter pastaAdapter, byte unused)
	{
		this(pastaAdapter);
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;
}
