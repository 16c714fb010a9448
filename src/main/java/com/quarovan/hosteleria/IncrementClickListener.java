package com.quarovan.hosteleria;

import android.view.View;

final class IncrementClickListener implements View.OnClickListener {
	final Pedido activity;
	IncrementClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final void onClick(View v) {
		// Diners is capped at 6. Taps at the cap change nothing and skip the order's counter.
		if(activity.diners<6)
		{
			activity.diners++;
			activity.countView.setText(String.valueOf(activity.diners));
			activity.orderManager.increment();
		}
	}
}
