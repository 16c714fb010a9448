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

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", ((Dish) task.activity.segundosStore.getItems().get(i)).getId());
        contentvalues.put("nombre", ((Dish) task.activity.segundosStore.getItems().get(i)).getName());
        contentvalues.put("descripcion", ((Dish) task.activity.segundosStore.getItems().get(i)).getDescription());
        contentvalues.put("tipo", ((Dish) task.activity.segundosStore.getItems().get(i)).getType());
        contentvalues.put("precio", ((Dish) task.activity.segundosStore.getItems().get(i)).getPrice());
        // slot 1 of the last diner's four dishes
        int j = (task.activity.reservationStore.getPosition() - 1) * 4 + 1;
        task.activity.reservationStore.replaceSlot(contentvalues, j);
        task.activity.finish();
    }

    final SegundosLoadTask task;
}
