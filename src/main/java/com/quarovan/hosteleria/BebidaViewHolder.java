package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so getView looks them up only once.
 */
final class BebidaViewHolder
{
  ImageView image;
  TextView name;
  TextView description;
  TextView price;
  TextView type;
  final BebidaAdapter adapter;

  BebidaViewHolder(BebidaAdapter bebidaAdapter)
  {
    this.adapter = bebidaAdapter;
  }

}
