/*
 * Cancels Main_Activity's exit dialog on click and leaves the activity running.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
	final Main_Activity activity;
	DismissDialogClickListener(Main_Activity mainActivity)
	{
		activity = mainActivity;
	}
	@Override
	public final void onClick(View v) {
		activity.exitDialog.cancel();
	}
}
