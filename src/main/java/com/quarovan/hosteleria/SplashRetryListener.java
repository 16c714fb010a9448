/*
 * Retry handler for the splash: it cancels the Splash activity's dialog and starts a new
 * SplashLoadTask, because an AsyncTask instance can run only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class SplashRetryListener implements View.OnClickListener {

    final Splash activity;

    SplashRetryListener(Splash instance) {
        activity = instance;
    }

    public final void onClick(View view) {
        activity.dialog.cancel();
        activity.task = new SplashLoadTask(activity);
        activity.task.execute(new Void[0]);
    }
}
