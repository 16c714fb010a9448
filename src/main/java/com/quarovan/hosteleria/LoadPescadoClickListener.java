/*
 * Retry action for Pescado: on each click it cancels the activity's dialog and starts a new
 * PescadoLoadTask, stored in loadTask.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class LoadPescadoClickListener implements View.OnClickListener {
	final Pescado activity;
	
	LoadPescadoClickListener(Pescado pescado)
	{
		activity = pescado;
	}
	@Override
	public final void onClick(View v) {
		activity.dialog.cancel();
	    activity.loadTask = new PescadoLoadTask(activity);
	    activity.loadTask.execute();
	}
}
