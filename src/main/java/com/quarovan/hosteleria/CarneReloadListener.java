/*
 * Retries the Carne load by cancelling the activity's dialog and starting a new CarneLoadTask,
 * since one AsyncTask object runs only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class CarneReloadListener
  implements View.OnClickListener
{
  final Carne activity;

  CarneReloadListener(Carne carne)
  {
    this.activity = carne;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.dialog.cancel();
    this.activity.loadTask = new CarneLoadTask(this.activity);
    this.activity.loadTask.execute(new Void[0]);
  }
}
