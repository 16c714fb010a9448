package com.quarovan.hosteleria;

import android.view.View;

final class DecrementClickListener implements View.OnClickListener {
	final Pedido activity;
	DecrementClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final void onClick(View v) {	
		// At least 1 diner is kept. Taps at 1 change nothing and skip the order's counter.
		if(activity.diners>1)
		{
			activity.diners--;
			activity.countView.setText(String.valueOf(activity.diners));
			activity.orderManager.decrement();
		}
	}
}
