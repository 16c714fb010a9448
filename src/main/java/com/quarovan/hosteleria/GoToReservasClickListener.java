/*
 * Opens Reservas from Pedido, passing tableCount as "mesas" and price as "preciomenu".
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.view.View;

final class GoToReservasClickListener implements View.OnClickListener {
	final Pedido activity;
	GoToReservasClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final void onClick(View v) {	
		activity.intent = new Intent();
		activity.intent.setClass(activity.getApplicationContext(), Reservas.class);
		activity.intent.putExtra("mesas", activity.tableCount);
		activity.intent.putExtra("preciomenu", activity.price);
		activity.startActivity(activity.intent);
		// Only after Reservas is started are the dialog cancelled and Pedido finished.
		activity.dialog.cancel();
		activity.finish();
	}
}
