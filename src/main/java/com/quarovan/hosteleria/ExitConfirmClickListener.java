/*
 * Confirms leaving Main_Activity. It closes the exit dialog, stores a new ImageLoader on the
 * activity, calls its open(), and then finishes.
 */
package com.quarovan.hosteleria;

import android.view.View;

import com.quarovan.hosteleria.image.ImageLoader;

final class ExitConfirmClickListener implements View.OnClickListener {
	final Main_Activity activity;
	ExitConfirmClickListener(Main_Activity mainActivity)
	{
		activity = mainActivity;
	}
	@Override
	public final void onClick(View v) {
		activity.exitDialog.cancel();
		activity.imageLoader = new ImageLoader(activity.getBaseContext());
		activity.imageLoader.open();
		activity.finish();
	}
}
