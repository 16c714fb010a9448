package com.quarovan.hosteleria;

import android.view.View;

/**
 * A listener for the submit button of the reservation dialog.
 * If a name was entered, a new {@link ReservaSubmitTask} is run and the
 * dialog is cancelled; otherwise an error is shown.
 */
final class ReservasSubmitClickListener implements View.OnClickListener {

    /**
     * Enclosing activity.
     */
    private final Reservas activity;

    /**
     * Simple constructor.
     * @param anActivity enclosing activity
     */
    ReservasSubmitClickListener(Reservas anActivity) {
        activity = anActivity;
    }

    @Override
    public void onClick(View v) {
    	// The name is kept on the activity as nombre before the check.
    	activity.nombre =
    			activity.nombreInput.getText().toString();
    	// Only an exactly empty name is rejected. A name of spaces passes, because the text is not
    	// trimmed.
    	if (!activity.nombre.equals("")) {
    	// The task starts before the dialog is cancelled. A new instance is made because an
    	// AsyncTask instance can execute only once.
    	activity.task = new ReservaSubmitTask(activity);
    	activity.task.execute();
    	activity.dialog.cancel();
    	} else {
    		activity.showError();
    	}
    }

}
