/*
 * Retry handler for the Entrantes screen: it closes the screen's dialog, then replaces loadTask
 * with a new EntrantesLoadTask and runs it.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class EntrantesClickListener implements View.OnClickListener {
  final Entrantes entrantes;
  
  EntrantesClickListener(Entrantes e) {
    this.entrantes = e;
  }

  @Override
  public final void onClick(View v) {
    this.entrantes.dialog.cancel();
    this.entrantes.loadTask = new EntrantesLoadTask(this.entrantes);
    this.entrantes.loadTask.execute(new Void[0]);
  }
}
