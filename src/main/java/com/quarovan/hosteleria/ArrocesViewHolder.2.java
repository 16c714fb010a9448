package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

final class ArrocesViewHolder {
    TextView name;
    ImageView image;
    TextView description;
    TextView price;
    TextView type;

    final ArrocesAdapter imageLoader;

    private ArrocesViewHolder(ArrocesAdapter adapter) {
        imageLoader = adapter;
    }

    ArrocesViewHolder(ArrocesAdapter adapter, byte unused) {
        this(adapter);
    }

}
