/*
 * Confirm handler: it starts a ReservaCancelTask and then closes the TusReservas dialog.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class TusReservasConfirmListener
        implements android.view.View.OnClickListener {

    TusReservasConfirmListener(TusReservas tusReservas) {
        super();
        activity = tusReservas;
    }

    public final void onClick(View view) {
        // The task reads activity.selectedId, so that field must already hold the chosen row's
        // list position.
        activity.task = new ReservaCancelTask(activity);
        activity.task.execute(new Void[0]);
        activity.dialog.cancel();
    }

    final TusReservas activity;
}
