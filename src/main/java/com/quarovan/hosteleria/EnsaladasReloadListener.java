/*
 * Retries loading in Ensaladas by cancelling its dialog and starting a new EnsaladasLoadTask,
 * because a finished AsyncTask cannot be executed again.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class EnsaladasReloadListener
  implements View.OnClickListener
{
  final Ensaladas activity;

  EnsaladasReloadListener(Ensaladas ensaladas)
  {
    this.activity = ensaladas;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.dialog.cancel();
    this.activity.loadTask = new EnsaladasLoadTask(this.activity);
    this.activity.loadTask.execute(new Void[0]);
  }
}
