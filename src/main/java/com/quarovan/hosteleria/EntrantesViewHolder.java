package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's views so getView can rebind them without looking them up again.
 */
final class EntrantesViewHolder {
  TextView desc;
  ImageView image;
  TextView nombre;
  TextView precio;
  TextView tipo;
  final EntrantesAdapter adapter;

  private EntrantesViewHolder(EntrantesAdapter a) {
    this.adapter = a;
  }

/**
 * The byte flag is ignored; this only delegates to the private constructor.
 */
EntrantesViewHolder(EntrantesAdapter adapter, byte flag)
{
    this(adapter);
}

}
