/*
 * Negative-button handler: it only cancels the TusReservas dialog and leaves the reservations as
 * they are.
 */
package com.quarovan.hosteleria;

import android.view.View;

 final class TusReservasCancelListener
         implements android.view.View.OnClickListener {

    TusReservasCancelListener(TusReservas tusReservas) {
        super();
        activity = tusReservas;
    }

    public final void onClick(View view) {
        activity.dialog.cancel();
    }

    final TusReservas activity;
}
