package com.quarovan.hosteleria;

import android.view.View;

final class IncrementLongClickListener implements View.OnLongClickListener {
	final Pedido activity;
	IncrementLongClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final boolean onLongClick(View v) {
		// Sets incrementing and starts the repeat loop. Returning false lets the normal click fire as
		// well.
		activity.incrementing=true;
		activity.handler.post(new RepeatRunnable(activity));
		return false;
	}
}
