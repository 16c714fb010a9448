/*
 * Caches the name and image views of one menu row, together with the adapter that built it.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuViewHolder {
	final MenuAdapter adapter;
	MenuViewHolder(MenuAdapter menuAdapter)
	{
		adapter = menuAdapter;
	}
	TextView name;
	ImageView image;

}
