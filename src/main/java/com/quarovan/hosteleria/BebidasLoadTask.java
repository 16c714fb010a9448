package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.DrinksCatalog;

/**
 * Checks connectivity and loads the drinks catalog off the UI thread while a spinner dialog shows,
 * then wires the catalog to the grid.
 */
final class BebidasLoadTask extends AsyncTask
{
  private Dialog dialog;
  final Bebidas activity;

  @Override
  protected final Object doInBackground(Object[] params)
  {
    this.activity.connection = new ConnectionChecker(this.activity);

    // With no connection, drinkListRepository is left untouched and false is returned.
    if (!this.activity.connection.isConnected())
    {
      this.dialog.dismiss();

      return Boolean.valueOf(false);
    }

    this.activity.getApplicationContext();
    this.activity.drinkListRepository = DrinksCatalog.getInstance();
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
      this.activity.adapter = new BebidasAdapter(this.activity, this.activity.getApplicationContext());
      this.activity.gridView = ((GridView)this.activity.findViewById(R.id.gridview));
      this.activity.gridView.setAdapter(this.activity.adapter);
      this.activity.gridView.setOnItemClickListener(new BebidasItemClickListener(this));
      return;
    }

    // On failure, the connect dialog is shown instead of the grid.
    this.activity.showConnectDialog();
  }

  BebidasLoadTask(Bebidas bebidas)
  {
    this.activity = bebidas;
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
