/*
 * A tap on an order row removes that item from the order, redraws the total price, and tells the
 * adapter to refresh.
 */
package com.quarovan.hosteleria;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class RemoveOrderItemClickListener implements AdapterView.OnItemClickListener {
	final Pedido activity;
	RemoveOrderItemClickListener(Pedido pedido)
	{
		activity = pedido;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Removal comes first so that getTotal already excludes the item, and notifyDataSetChanged
		// runs last so the list rereads the shorter order.
		activity.orderManager.getItems().remove(position);
		TextView price = (TextView)activity.findViewById(R.id.precio);
		price.setTypeface(activity.typeface);
		String sPrice = String.format(activity.getString(R.string.precio),String.valueOf(activity.orderManager.getTotal()));
		price.setText(sPrice);
		activity.adapter.notifyDataSetChanged();
	}
}
