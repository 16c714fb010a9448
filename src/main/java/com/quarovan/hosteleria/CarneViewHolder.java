package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so getView looks them up only once.
 */
final class CarneViewHolder
{
  ImageView image;
  TextView name;
  TextView description;
  TextView price;
  TextView type;
  final CarneAdapter adapter;

  CarneViewHolder(CarneAdapter carneAdapter)
  {
    this.adapter = carneAdapter;
  }

}
