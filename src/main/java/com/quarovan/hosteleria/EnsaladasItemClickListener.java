/*
 * Turns a tap on the salad grid into an order line. It copies the tapped dish's fields into
 * ContentValues and hands them to the activity's order manager, then opens Pedido and closes the
 * salad screen.
 */
package com.quarovan.hosteleria;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class EnsaladasItemClickListener implements AdapterView.OnItemClickListener {
  final EnsaladasLoadTask loadTask;

  EnsaladasItemClickListener(EnsaladasLoadTask e) {
    this.loadTask = e;
  }

  @Override
  public final void onItemClick(AdapterView parent, View v, int position, long id) {
    ContentValues params = new ContentValues();
    // position indexes saladRepository's items directly, so the grid must show that same list in
    // the same order. The keys id, nombre, descripcion, tipo and precio are what addFromValues
    // receives.
    params.put("id", ((com.quarovan.hosteleria.menu.Dish) this.loadTask.ensaladas.saladRepository.getItems().get(position)).getId());
    params.put("nombre", ((com.quarovan.hosteleria.menu.Dish) this.loadTask.ensaladas.saladRepository.getItems().get(position)).getName());
    params.put("descripcion", ((com.quarovan.hosteleria.menu.Dish) this.loadTask.ensaladas.saladRepository.getItems().get(position)).getDescription());
    params.put("tipo", ((com.quarovan.hosteleria.menu.Dish) this.loadTask.ensaladas.saladRepository.getItems().get(position)).getType());
    params.put("precio", ((com.quarovan.hosteleria.menu.Dish) this.loadTask.ensaladas.saladRepository.getItems().get(position)).getPrice());
    this.loadTask.ensaladas.orderManager.addFromValues(params);
    this.loadTask.ensaladas.intent = new Intent();
    this.loadTask.ensaladas.intent.setClass(this.loadTask.ensaladas.getApplicationContext(), Pedido.class);
    // tables and menuPrice go on under the mesas and preciomenu keys, which other screens here
    // read back from their intent extras.
    this.loadTask.ensaladas.intent.putExtra("mesas", this.loadTask.ensaladas.tables);
    this.loadTask.ensaladas.intent.putExtra("preciomenu", this.loadTask.ensaladas.menuPrice);
    this.loadTask.ensaladas.startActivity(this.loadTask.ensaladas.intent);
    // finish() removes the salad screen, so going back from Pedido does not return to it.
    this.loadTask.ensaladas.finish();
  }
}
