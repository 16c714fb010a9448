package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.DrinksList;

/**
 * Checks connectivity and loads the drink list off the UI thread while a spinner dialog shows,
 * then wires the list to the grid.
 */
final class BebidaLoadTask extends AsyncTask
{
  private Dialog dialog;
  final Bebida activity;

  @Override
  protected final Object doInBackground(Object[] params)
  {
    this.activity.connection = new ConnectionChecker(this.activity);

    // With no connection, drinkRepository is left untouched and false is returned.
    if (!this.activity.connection.isConnected())
    {
      this.dialog.dismiss();

      return Boolean.valueOf(false);
    }

    this.activity.getApplicationContext();
    this.activity.drinkRepository = DrinksList.getInstance();
    return Boolean.valueOf(true);
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    Boolean success = (Boolean)result;
    super.onPostExecute(success);
    this.dialog.dismiss();

    if (success.booleanValue())
    {
      this.activity.adapter = new BebidaAdapter(this.activity, this.activity.getApplicationContext());
      this.activity.gridView = ((GridView)this.activity.findViewById(R.id.gridview));
      this.activity.gridView.setAdapter(this.activity.adapter);
      this.activity.gridView.setOnItemClickListener(new BebidaItemClickListener(this));
      return;
    }

    // On failure, the connect dialog is shown instead of the grid.
    this.activity.showConnectDialog();
  }

  BebidaLoadTask(Bebida bebida)
  {
    this.activity = bebida;
  }

  @Override
  protected final void onCancelled()
  {
    // A cancelled task skips onPostExecute, so its spinner is dismissed here.
    this.dialog.dismiss();
  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
    // The dialog is created here because the later steps dismiss it. It has no title, and the
    // user cannot cancel it.
    this.dialog = new Dialog(this.activity, R.style.StyledDialog);
    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.dialog.setContentView(R.layout.custom_spinner);
    this.dialog.setCancelable(false);
    this.dialog.show();
  }
}
