/*
 * Loads starters for the Entrantes screen. onPreExecute shows a non-cancelable spinner dialog.
 * doInBackground runs a connectivity check and fetches StarterList. onPostExecute then either
 * binds an EntrantesAdapter to the grid with an OrderItemClickListener, or shows the activity's
 * connect dialog.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;

final class EntrantesLoadTask extends AsyncTask {
  private Dialog dialog;
  final Entrantes entrantes;

  EntrantesLoadTask(Entrantes e) {
    super();
    this.entrantes = e;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    // A new checker is built on each run and kept on the activity.
    this.entrantes.connection = new ConnectionChecker(this.entrantes);
    boolean connected = true;
    if (!this.entrantes.connection.isConnected()) {
      dialog.dismiss();
      connected = false;
    }
    if (connected) {
      this.entrantes.getApplicationContext();
      // Only a passing check assigns starterRepository, which EntrantesAdapter reads for its count
      // and items.
      this.entrantes.starterRepository = com.quarovan.hosteleria.menu.StarterList.getInstance();
      return Boolean.valueOf(true);
    } else {
      return Boolean.valueOf(false);

    }
  }

  @Override
  protected final void onPostExecute(Object result) {
    boolean connected = ((Boolean) result).booleanValue();
    super.onPostExecute(Boolean.valueOf(connected));
    // The spinner is dismissed before either branch, so it never stays up once a result arrives.
    dialog.dismiss();
    if (connected) {
      entrantes.adapter = new EntrantesAdapter(entrantes, this.entrantes.getApplicationContext());
      entrantes.gridView = (GridView) this.entrantes.findViewById(R.id.gridview);
      entrantes.gridView.setAdapter(this.entrantes.adapter);
      entrantes.gridView.setOnItemClickListener(new OrderItemClickListener(this));
    } else {    
      this.entrantes.showConnectDialog();
    }
  }

  @Override
  protected final void onCancelled() {
    // A cancelled task skips onPostExecute, so its spinner is dismissed here.
    this.dialog.dismiss();
  }

  @Override
  protected final void onPreExecute() {
    super.onPreExecute();
  
    this.dialog = new Dialog(this.entrantes, R.style.StyledDialog);
    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    this.dialog.setContentView(R.layout.custom_spinner);
    this.dialog.setCancelable(false);
    this.dialog.show();
  }
}
