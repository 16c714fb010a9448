/*
 * When a starter row is tapped, copies that dish from the Entrantes screen's starterRepository
 * into the order, then opens Pedido and finishes Entrantes.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final EntrantesLoadTask owner;
	
	OrderItemClickListener(EntrantesLoadTask task)
	{
		owner = task;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position indexes starterRepository directly, so the grid must list items in
		// that same order. Each item is cast to Dish and its five fields are stored under the keys
		// id, nombre, descripcion, tipo and precio.
		ContentValues values = new ContentValues();
		values.put("id", ((Dish)owner.entrantes.starterRepository.getItems().get(position)).getId());
		values.put("nombre", ((Dish)owner.entrantes.starterRepository.getItems().get(position)).getName());
		values.put("descripcion", ((Dish)owner.entrantes.starterRepository.getItems().get(position)).getDescription());
		values.put("tipo", ((Dish)owner.entrantes.starterRepository.getItems().get(position)).getType());
		values.put("precio", ((Dish)owner.entrantes.starterRepository.getItems().get(position)).getPrice());
		
		// The dish goes into orderManager before Pedido is started.
		owner.entrantes.orderManager.addFromValues(values);
		
		// The table count and menu price travel on as the mesas and preciomenu extras.
		owner.entrantes.intent = new Intent();
		owner.entrantes.intent.setClass(owner.entrantes.getApplicationContext(), Pedido.class);
		owner.entrantes.intent.putExtra("mesas", owner.entrantes.tables);
		owner.entrantes.intent.putExtra("preciomenu", owner.entrantes.menuPrice);
		owner.entrantes.startActivity(owner.entrantes.intent);
		owner.entrantes.finish();
	}
}
