/*
 * Cancels the Menudeldia activity's shared dialog when the view this listens on is clicked.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
	final Menudeldia activity;
	CancelDialogClickListener(Menudeldia menudeldia)
	{
		activity = menudeldia;
	}
	@Override
	public final void onClick(View v) {
		activity.dialog.cancel();
	}
}
