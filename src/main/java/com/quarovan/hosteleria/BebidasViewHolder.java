package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so getView looks them up only once.
 */
final class BebidasViewHolder
{
  ImageView image;
  TextView name;
  TextView description;
  TextView price;
  TextView type;
  final BebidasAdapter adapter;

  BebidasViewHolder(BebidasAdapter bebidasAdapter)
  {
    this.adapter = bebidasAdapter;
  }

}
