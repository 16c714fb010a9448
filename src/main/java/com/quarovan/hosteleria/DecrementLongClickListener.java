package com.quarovan.hosteleria;

import android.view.View;

final class DecrementLongClickListener implements View.OnLongClickListener {
	final Pedido activity;
	DecrementLongClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final boolean onLongClick(View v) {
		// Sets decrementing and starts the repeat loop. Returning false lets the normal click fire as
		// well.
		activity.decrementing=true;
		activity.handler.post(new RepeatRunnable(activity));
		return false;
	}
}
