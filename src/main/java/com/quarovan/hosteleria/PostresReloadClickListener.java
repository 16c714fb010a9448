package com.quarovan.hosteleria;

import android.view.View;

/**
 * A listener for the reload button: it cancels the dialog and runs
 * a new {@link PostresLoadTask}.
 */
final class PostresReloadClickListener implements View.OnClickListener {

    /**
     * Enclosing activity.
     */
    private final Postres activity;

    /**
     * Simple constructor.
     * @param anActivity enclosing activity
     */
    PostresReloadClickListener(Postres anActivity) {
        activity = anActivity;
    }

    @Override
    public void onClick(View v) {
    	// The old dialog is cancelled first. A new task is created because an AsyncTask instance
    	// can execute only once.
    	activity.dialog.cancel();
    	activity.loadTask = new PostresLoadTask(activity);
    activity.loadTask.execute();
    }

}
