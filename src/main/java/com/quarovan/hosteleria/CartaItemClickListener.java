/*
 * Opens the screen for a tapped category in Carta. It chooses the target class by grid position
 * and forwards the activity's tables and menuPrice as the mesas and preciomenu extras. Carta is
 * not finished, so it stays below the category screen.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CartaItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Carta activity;

  CartaItemClickListener(Carta carta)
  {
    this.activity = carta;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    this.activity.intent = new Intent();
    // Positions 0 to 7 must follow cartaRepository's order. The adapter picks images by name, so
    // reordering the list would change where a row leads but not its picture. Positions above 7
    // set no target class.
    switch (position)
    {
    case 0:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Entrantes.class);
      break;
    case 1:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Ensaladas.class);
      break;
    case 2:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Arroces.class);
      break;
    case 3:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Pasta.class);
      break;
    case 4:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Carne.class);
      break;
    case 5:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Pescado.class);
      break;
    case 6:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Postre.class);
      break;
    case 7:
      this.activity.intent.setClass(this.activity.getApplicationContext(), Bebida.class);
      break;
    default:
      break;
    }
    this.activity.intent.putExtra("mesas", this.activity.tables);
    this.activity.intent.putExtra("preciomenu", this.activity.menuPrice);
    this.activity.startActivity(this.activity.intent);
  }
}
