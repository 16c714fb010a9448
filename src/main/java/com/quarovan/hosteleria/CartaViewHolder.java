package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a category row's name and image views. The byte argument is ignored.
 */
final class CartaViewHolder
{
  ImageView image;
  TextView name;
  final CartaAdapter adapter;

  private CartaViewHolder(CartaAdapter cartaAdapter)
  {
    this.adapter = cartaAdapter;
  }

  CartaViewHolder(CartaAdapter cartaAdapter, byte unused)
  {
    this(cartaAdapter);
  }
}
