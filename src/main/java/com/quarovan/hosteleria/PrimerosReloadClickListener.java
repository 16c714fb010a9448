package com.quarovan.hosteleria;

import android.view.View;

/**
 * A listener for the reload button: it cancels the dialog and runs
 * a new {@link PrimerosLoadTask}.
 */
final class PrimerosReloadClickListener implements View.OnClickListener {

    /**
     * Enclosing activity.
     */
    private final Primeros activity;

    /**
     * Simple constructor.
     * @param anActivity enclosing activity
     */
    PrimerosReloadClickListener(Primeros anActivity) {
        activity = anActivity;
    }

    @Override
    public void onClick(View v) {
    	// The old dialog is cancelled first. A new task is created because an AsyncTask instance
    	// can execute only once.
    	activity.dialog.cancel();
    	activity.loadTask = new PrimerosLoadTask(activity);
    activity.loadTask.execute();
    }

}
