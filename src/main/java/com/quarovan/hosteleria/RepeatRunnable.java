package com.quarovan.hosteleria;

/**
 * Each run steps diners once and posts a new copy 200 ms later while a flag is set. Incrementing
 * wins when both flags are set.
 */
final class RepeatRunnable implements Runnable {
	final Pedido activity;
	RepeatRunnable(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final void run() {
		if (activity.incrementing) {
			activity.incrementDiners();
			activity.handler.postDelayed(new RepeatRunnable(activity), 200);
		}
		else if(activity.decrementing)
		{
			activity.decrementDiners();
			activity.handler.postDelayed(new RepeatRunnable(activity), 200);
		}
	}
}
