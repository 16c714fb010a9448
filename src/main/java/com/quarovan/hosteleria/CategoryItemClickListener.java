/*
 * Turns a tap on a Menudeldia category row into a new screen: positions 0 to 3 open Primeros,
 * Segundos, Postres and Bebidas.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final Menudeldia activity;
	CategoryItemClickListener(Menudeldia menudeldia)
	{
		activity = menudeldia;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The Intent is kept in the activity's reservationIntent field and replaced on each tap. A
		// position outside 0 to 3 leaves it with no target class when it is started.
		activity.reservationIntent = new Intent();
		switch(position){
		case 0:
		{
			activity.reservationIntent.setClass(activity.getApplicationContext(),Primeros.class);
			break;
		}
		case 1:
		{
			activity.reservationIntent.setClass(activity.getApplicationContext(),Segundos.class);
			break;
		}
		case 2:
		{
			activity.reservationIntent.setClass(activity.getApplicationContext(),Postres.class);
			break;
		}
		case 3:
		{
			activity.reservationIntent.setClass(activity.getApplicationContext(),Bebidas.class);
			break;
		}
		}
		activity.startActivity(activity.reservationIntent);
	}
}
