/*
 * Retries the Bebidas load by cancelling the activity's dialog and running a fresh
 * BebidasLoadTask, since an AsyncTask instance can execute only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class BebidasReloadListener
  implements View.OnClickListener
{
  final Bebidas activity;

  BebidasReloadListener(Bebidas bebidas)
  {
    this.activity = bebidas;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.dialog.cancel();
    this.activity.loadTask = new BebidasLoadTask(this.activity);
    this.activity.loadTask.execute(new Void[0]);
  }
}
