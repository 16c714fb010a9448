/*
 * Holds the five row views that EntrantesAdapter looks up once per inflated row, so recycled rows
 * skip findViewById.
 */
package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class EntrantesViewHolder {
  TextView desc;
  ImageView image;
  TextView nombre;
  TextView precio;
  TextView tipo;
  final EntrantesAdapter adapter;

  EntrantesViewHolder(EntrantesAdapter a) {
    this.adapter = a;
  }

}
