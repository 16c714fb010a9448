package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so getView looks them up only once. The byte argument is ignored.
 */
final class BebidasViewHolder
{
  ImageView image;
  TextView name;
  TextView description;
  TextView price;
  TextView type;
  final BebidasAdapter adapter;

  private BebidasViewHolder(BebidasAdapter bebidasAdapter)
  {
    this.adapter = bebidasAdapter;
  }

  BebidasViewHolder(BebidasAdapter bebidasAdapter, byte unused)
  {
    this(bebidasAdapter);
  }
}
