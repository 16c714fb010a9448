package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so getView looks them up only once. The byte argument is ignored.
 */
final class BebidaViewHolder
{
  ImageView image;
  TextView name;
  TextView description;
  TextView price;
  TextView type;
  final BebidaAdapter adapter;

  private BebidaViewHolder(BebidaAdapter bebidaAdapter)
  {
    this.adapter = bebidaAdapter;
  }

  BebidaViewHolder(BebidaAdapter bebidaAdapter, byte unused)
  {
    this(bebidaAdapter);
  }
}
