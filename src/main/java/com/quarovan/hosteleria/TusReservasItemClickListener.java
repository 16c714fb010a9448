/*
 * Opens the cancel dialog for a tapped reservation row by passing the row's list position to
 * TusReservas.showCancelDialog. That position indexes reservasStore in the same way as
 * TusReservasAdapter.getItem.
 */
package com.quarovan.hosteleria;

import android.view.View;
import android.widget.AdapterView;

final class TusReservasItemClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    TusReservasItemClickListener(TusReservas tusreservas) {
        super();
        activity = tusreservas;
    }

    public final void onItemClick(AdapterView adapterview, View view, int pos, long id) {
        TusReservas.showCancelDialog(activity, pos);
    }

    final TusReservas activity;
}
