/*
 * Holds the five TextViews of one reservation row, so TusReservasAdapter can refill a recycled row
 * without looking them up again.
 */
package com.quarovan.hosteleria;

import android.widget.TextView;

final class ReservaViewHolder {
    TextView name;
    TextView dayTime;
    TextView time;
    TextView price;
    TextView guests;

    final TusReservasAdapter adapter;

    ReservaViewHolder(TusReservasAdapter adapter) {
        this.adapter = adapter;
    }

}
