/*
 * Retry for the Pasta screen: cancels its dialog and runs a new LoadDataTask, because an AsyncTask
 * instance can execute only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class ReloadPastaClickListener implements View.OnClickListener {
	final Pasta activity;
	ReloadPastaClickListener(Pasta pasta)
	{
		activity = pasta;
		}
	@Override
	public final void onClick(View v) {
		activity.dialog.cancel();
	    activity.mLoadTask = new LoadDataTask(activity);
	    activity.mLoadTask.execute();
	}
	
	
}
