package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

/**
 * A listener for dealing with click events on a row element.
 * This class is used when the particular {@link PrimerosLoadTask} has been
 * successful and the results are shown to the user; the selected first
 * course is stored in the current menu and the activity finishes.
 */
final class PrimerosItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Enclosing task.
     */
    private final PrimerosLoadTask task;

    /**
     * Simple constructor.
     * @param aTask enclosing load task.
     */
    PrimerosItemClickListener(PrimerosLoadTask aTask) {
        task = aTask;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    						long id) {
		// Copies all five dish fields under the keys the table manager stores.
		ContentValues c = new ContentValues();
		c.put("id", 
				((Dish) task.activity.starterStore.getItems().
						get(position)).getId());
		c.put("nombre", 
				((Dish) task.activity.starterStore.getItems().
						get(position)).getName());
		c.put("descripcion", 
				((Dish) task.activity.starterStore.getItems().
						get(position)).getDescription());
		c.put("tipo", 
				((Dish) task.activity.starterStore.getItems().
						get(position)).getType());
		c.put("precio", 
				((Dish) task.activity.starterStore.getItems().
						get(position)).getPrice());
		// four slots per menu; the first course goes into slot 0 of the last menu
		int id1 = ((task.activity.tableManager.getPosition() - 1) * 4);
		// Expects a menu count of at least 1. With 3 menus, id1 is (3 - 1) * 4 = 8, which is also
		// where the first course lands.
		task.activity.tableManager.replaceSlot(c, id1);
		// The activity finishes without starting another, returning to the screen below it.
		task.activity.finish();
    }
    
}
