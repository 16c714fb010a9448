package com.quarovan.hosteleria;

import android.widget.TextView;

final class ReservaViewHolder {
    TextView name;
    TextView dayTime;
    TextView time;
    TextView price;
    TextView guests;

    final TusReservasAdapter adapter;

    private ReservaViewHolder(TusReservasAdapter adapter) {
        this.adapter = adapter;
    }

    ReservaViewHolder(TusReservasAdapter adapter, byte unused) {
        this(adapter);
    }

}
