/*
 * Handles a tap on a dish in the Segundos grid. It copies that dish's id, name, description, type
 * and price into a ContentValues, writes it into the reservation store and closes the activity.
 * Both stores are reached through the SegundosLoadTask that created this listener.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

final class DishClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    DishClickListener(SegundosLoadTask parent) {
        super();
        task = parent;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ContentValues values = new ContentValues();
        // position indexes segundosStore's item list, the same list the grid's adapter draws from.
        values.put("id", ((Dish) task.activity.segundosStore.getItems().get(position)).getId());
        values.put("nombre", ((Dish) task.activity.segundosStore.getItems().get(position)).getName());
        values.put("descripcion", ((Dish) task.activity.segundosStore.getItems().get(position)).getDescription());
        values.put("tipo", ((Dish) task.activity.segundosStore.getItems().get(position)).getType());
        values.put("precio", ((Dish) task.activity.segundosStore.getItems().get(position)).getPrice());
        // slot 1 of the last diner's four dishes
        int slot = (task.activity.reservationStore.getPosition() - 1) * 4 + 1;
        // With getPosition() at 3, the dish goes into slot (3-1)*4+1 = 9.
        task.activity.reservationStore.replaceSlot(values, slot);
        task.activity.finish();
    }

    final SegundosLoadTask task;
}
