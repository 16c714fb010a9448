/*
 * Caches the five child views of one order row, plus the adapter that built it.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class PedidoViewHolder {
	final PedidoAdapter adapter;
	PedidoViewHolder(PedidoAdapter pedidoAdapter)
	{
		adapter = pedidoAdapter;
	}
	TextView name;
	ImageView image;
	TextView description;
	TextView price;
	TextView type;
	
}
