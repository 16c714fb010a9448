package com.quarovan.hosteleria;

import android.view.View;

/**
 * A listener for the reload button: it cancels the dialog and runs
 * a new {@link PostreLoadTask}.
 */
final class PostreReloadClickListener implements View.OnClickListener {

    /**
     * Enclosing activity.
     */
    private final Postre activity;

    /**
     * Simple constructor.
     * @param anActivity enclosing activity
     */
    PostreReloadClickListener(Postre anActivity) {
        activity = anActivity;
    }

    @Override
    public void onClick(View v) {
    	// The old dialog is cancelled first. A new task is created because an AsyncTask instance
    	// can execute only once.
    	activity.dialog.cancel();
    	activity.loadTask = new PostreLoadTask(activity);
    activity.loadTask.execute();
    }

}
