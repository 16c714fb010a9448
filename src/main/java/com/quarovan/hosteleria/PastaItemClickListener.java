/*
 * Reached through the LoadDataTask that wired it to the grid: a tap copies the chosen pasta dish
 * into the order and opens Pedido.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PastaItemClickListener implements AdapterView.OnItemClickListener {
	final LoadDataTask task;
	PastaItemClickListener(LoadDataTask loadDataTask)
	{
		task = loadDataTask;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The dish fields go under the keys id, nombre, descripcion, tipo and precio. The position
		// indexes the same store the adapter draws from.
		ContentValues values = new ContentValues();
		values.put("id", task.activity.store.getItems().get(position).getId());
		values.put("nombre", task.activity.store.getItems().get(position).getName());
		values.put("descripcion", task.activity.store.getItems().get(position).getDescription());
		values.put("tipo", task.activity.store.getItems().get(position).getType());
		values.put("precio", task.activity.store.getItems().get(position).getPrice());
		task.activity.orderManager.addFromValues(values);
		task.activity.intent = new Intent();
		task.activity.intent.setClass(task.activity.getApplicationContext(), Pedido.class);
		// tableCount and price are passed on as mesas and preciomenu, and the Pasta screen
		// finishes once Pedido is started.
		task.activity.intent.putExtra("mesas", task.activity.tableCount);
		task.activity.intent.putExtra("preciomenu", task.activity.price);
		task.activity.startActivity(task.activity.intent);
		task.activity.finish();
	}
}
