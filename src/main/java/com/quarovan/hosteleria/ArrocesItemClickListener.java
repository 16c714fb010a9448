/*
 * Handles a tap on a dish in this activity's grid. It copies the tapped Dish into a ContentValues
 * record and hands it to the activity's orderManager. It then opens Pedido with the mesas and
 * preciomenu extras and closes the current screen.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarovan.hosteleria.menu.Dish;

final class ArrocesItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ArrocesLoadTask task;

  ArrocesItemClickListener(ArrocesLoadTask arrocesLoadTask)
  {
    this.task = arrocesLoadTask;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    ContentValues values = new ContentValues();
    // The grid position indexes menuRepository's items directly, so the grid's adapter must list
    // the dishes in the same order.
    values.put("id", ((Dish)this.task.activity.menuRepository.getItems().get(position)).getId());
    values.put("nombre", ((Dish)this.task.activity.menuRepository.getItems().get(position)).getName());
    values.put("descripcion", ((Dish)this.task.activity.menuRepository.getItems().get(position)).getDescription());
    values.put("tipo", ((Dish)this.task.activity.menuRepository.getItems().get(position)).getType());
    values.put("precio", ((Dish)this.task.activity.menuRepository.getItems().get(position)).getPrice());
    this.task.activity.orderManager.addFromValues(values);
    this.task.activity.intent = new Intent();
    this.task.activity.intent.setClass(this.task.activity.getApplicationContext(), Pedido.class);
    this.task.activity.intent.putExtra("mesas", this.task.activity.tables);
    this.task.activity.intent.putExtra("preciomenu", this.task.activity.menuPrice);
    this.task.activity.startActivity(this.task.activity.intent);
    // Finishing after startActivity takes this screen off the back stack, so going back from
    // Pedido does not return here.
    this.task.activity.finish();
  }
}
