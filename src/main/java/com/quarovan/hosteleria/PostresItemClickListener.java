package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

/**
 * A listener for dealing with click events on a row element.
 * This class is used when the particular {@link PostresLoadTask} has been
 * successful and the results are shown to the user; the selected dessert
 * is stored in the current menu and the activity finishes.
 */
final class PostresItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Enclosing task.
     */
    private final PostresLoadTask task;

    /**
     * Simple constructor.
     * @param aTask enclosing load task.
     */
    PostresItemClickListener(PostresLoadTask aTask) {
        task = aTask;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    						long id) {
		// Copies all five dish fields under the keys the table manager stores.
		ContentValues c = new ContentValues();
		c.put("id", 
				((Dish) task.activity.dessertListStore.getItems().
						get(position)).getId());
		c.put("nombre", 
				((Dish) task.activity.dessertListStore.getItems().
						get(position)).getName());
		c.put("descripcion", 
				((Dish) task.activity.dessertListStore.getItems().
						get(position)).getDescription());
		c.put("tipo", 
				((Dish) task.activity.dessertListStore.getItems().
						get(position)).getType());
		c.put("precio", 
				((Dish) task.activity.dessertListStore.getItems().
						get(position)).getPrice());
		// four slots per menu; the dessert goes into slot 2 of the last menu
		int id1 = ((task.activity.tableManager.getPosition() - 1) * 4);
		// Expects a menu count of at least 1. With 3 menus, id1 is (3 - 1) * 4 = 8 and the dessert
		// lands at index 10.
		task.activity.tableManager.replaceSlot(c, id1 + 2);
		// The activity finishes without starting another, returning to the screen below it.
		task.activity.finish();
    }
    
}
