/*
 * Handles a tap in the Bebidas grid. The tapped Dish is copied into a ContentValues record and
 * written over one slot of the activity's drinkManager. The screen then closes without opening
 * another, so the previous screen in the back stack shows again.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

final class BebidasItemClickListener
  implements AdapterView.OnItemClickListener
{
  final BebidasLoadTask task;

  BebidasItemClickListener(BebidasLoadTask bebidasLoadTask)
  {
    this.task = bebidasLoadTask;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    ContentValues values = new ContentValues();
    values.put("id", ((Dish)this.task.activity.drinkListRepository.getItems().get(position)).getId());
    values.put("nombre", ((Dish)this.task.activity.drinkListRepository.getItems().get(position)).getName());
    values.put("descripcion", ((Dish)this.task.activity.drinkListRepository.getItems().get(position)).getDescription());
    values.put("tipo", ((Dish)this.task.activity.drinkListRepository.getItems().get(position)).getType());
    values.put("precio", ((Dish)this.task.activity.drinkListRepository.getItems().get(position)).getPrice());
    // Slot of the drink within the last group of four entries
    int i = 4 * (this.task.activity.drinkManager.getPosition() - 1) + 3;
    // Worked values: a getPosition() of 1 gives slot 3, 2 gives 7 and 3 gives 11, while 0 would
    // give -1.
    this.task.activity.drinkManager.replaceSlot(values, i);
    this.task.activity.finish();
  }
}
