package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

/**
 * A listener for dealing with click events on a row element.
 * This class is used when the particular {@link PostreLoadTask} has been
 * successful and the results are shown to the user, thus allowing
 * him to select an item and change to a new activity.
 */
final class PostreItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Enclosing task.
     */
    private final PostreLoadTask task;

    /**
     * Simple constructor.
     * @param aTask enclosing load task.
     */
    PostreItemClickListener(PostreLoadTask aTask) {
        task = aTask;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    						long id) {
		// Copies all five dish fields under the keys the order manager stores.
		ContentValues c = new ContentValues();
		c.put("id", 
				((Dish) task.activity.store.getItems().
						get(position)).getId());
		c.put("nombre", 
				((Dish) task.activity.store.getItems().
						get(position)).getName());
		c.put("descripcion", 
				((Dish) task.activity.store.getItems().
						get(position)).getDescription());
		c.put("tipo", 
				((Dish) task.activity.store.getItems().
						get(position)).getType());
		c.put("precio", 
				((Dish) task.activity.store.getItems().
						get(position)).getPrice());
		// The dish is inserted before Pedido starts, so the order already holds it when that
		// screen opens.
		task.activity.orderManager.addFromValues(c);
		task.activity.intent = new Intent();
		task.activity.intent.setClass(task.activity.getApplicationContext(),
									  Pedido.class);
		// Pedido receives the table count and menu price under "mesas" and "preciomenu".
		task.activity.intent.putExtra("mesas", task.activity.tableCount);
		task.activity.intent.putExtra("preciomenu", task.activity.price);
		task.activity.startActivity(task.activity.intent);
		// Finishing removes this screen from the back stack.
		task.activity.finish();
    }
    
}
