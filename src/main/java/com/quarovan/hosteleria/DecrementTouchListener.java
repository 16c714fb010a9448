package com.quarovan.hosteleria;

import android.view.MotionEvent;
import android.view.View;

final class DecrementTouchListener implements View.OnTouchListener {
	final Pedido activity;
	DecrementTouchListener(Pedido pedido)
	{
		activity = pedido;
	}
	final @Override
	public boolean onTouch(final View v, final MotionEvent event) {
		// Lifting or cancelling the touch clears decrementing, which stops the repeat loop at its next
		// run. Returning false keeps click handling working.
		if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			if(activity.decrementing)
				activity.decrementing = false;
		}
		return false;

	}
}
