/*
 * Retry handler for the Segundos screen. It cancels the activity's dialog and starts a new
 * SegundosLoadTask, since an AsyncTask instance can be executed only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class SegundosConfirmListener implements android.view.View.OnClickListener {
    final Segundos activity;

    SegundosConfirmListener(Segundos segundos) {
        super();
        activity = segundos;
    }

    public final void onClick(View view) {
        activity.dialog.cancel();
        activity.task = new SegundosLoadTask(activity);
        activity.task.execute(new Void[0]);
    }
}
