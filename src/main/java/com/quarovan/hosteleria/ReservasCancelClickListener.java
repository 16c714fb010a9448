package com.quarovan.hosteleria;

import android.view.View;

/**
 * A listener for the cancel button of the reservation dialog.
 */
final class ReservasCancelClickListener implements View.OnClickListener {

    /**
     * Enclosing activity.
     */
    private final Reservas activity;

    /**
     * Simple constructor.
     * @param anActivity enclosing activity
     */
    ReservasCancelClickListener(Reservas anActivity) {
        activity = anActivity;
    }

    @Override
    public void onClick(View v) {
    	// Cancelling only closes the dialog. No reservation task is created.
    	activity.dialog.cancel();
    }

}
