/*
 * Retry handler for the Arroces screen: it closes that screen's dialog, then starts a new load
 * task and stores it on the activity.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class ArrocesClickListener implements View.OnClickListener {
  final Arroces arroces;
  
  ArrocesClickListener(Arroces a) {
    this.arroces = a;
  }
  @Override
  public final void onClick(View v) {
    this.arroces.dialog.cancel();
    this.arroces.loadTask = new ArrocesLoadTask(this.arroces);
    this.arroces.loadTask.execute(new Void[0]);
  }
}
