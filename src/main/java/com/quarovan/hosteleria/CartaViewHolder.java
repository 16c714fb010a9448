package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a category row's name and image views.
 */
final class CartaViewHolder
{
  ImageView image;
  TextView name;
  final CartaAdapter adapter;

  CartaViewHolder(CartaAdapter cartaAdapter)
  {
    this.adapter = cartaAdapter;
  }

}
