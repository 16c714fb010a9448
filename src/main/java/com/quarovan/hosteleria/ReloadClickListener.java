/*
 * Retry handler for Bebida that cancels the activity's dialog and runs a new BebidaLoadTask, since
 * each AsyncTask object executes only once.
 */
package com.quarovan.hosteleria;

import android.view.View;

final class ReloadClickListener
  implements View.OnClickListener
{
  final Bebida activity;

  ReloadClickListener(Bebida bebida)
  {
    this.activity = bebida;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.dialog.cancel();
    this.activity.loadTask = new BebidaLoadTask(this.activity);
    this.activity.loadTask.execute(new Void[0]);
  }
}
