/*
 * Loads the salad list for the Ensaladas screen off the main thread behind a non-cancelable
 * spinner dialog. onPreExecute shows the spinner. doInBackground checks connectivity and, if
 * connected, puts the SaladList singleton on the activity. onPostExecute then either wires the
 * grid to a DishAdapter with an item listener or shows the activity's connect dialog. The Boolean
 * result is the only link between the background step and the UI step.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;

final class EnsaladasLoadTask extends AsyncTask {
  private Dialog dialog;
  final Ensaladas ensaladas;
  
  @Override
  protected final Object doInBackground(Object... params) {
    this.ensaladas.connection = new ConnectionChecker(this.ensaladas);
    boolean connected = true;
    if (!this.ensaladas.connection.isConnected()) {
      dialog.dismiss();
      connected = false;
    }
    if (connected) {
      this.ensaladas.getApplicationContext();
      this.ensaladas.saladRepository = com.quarovan.hosteleria.menu.SaladList.getInstance();
      return Boolean.valueOf(true);
    } else {    
      return Boolean.valueOf(false);
    }
  }
  @Override
  protected final void onPostExecute(Object result) {
    // true only when the connection check passed and saladRepository was set, so the adapter built
    // below has a repository to read.
    boolean connected = ((Boolean) result).booleanValue();
    super.onPostExecute(Boolean.valueOf(connected));
    dialog.dismiss();
    if (connected) {
      this.ensaladas.adapter = new DishAdapter(this.ensaladas, this.ensaladas.getApplicationContext());
      this.ensaladas.gridView = (GridView) this.ensaladas.findViewById(R.id.gridview);
      this.ensaladas.gridView.setAdapter(this.ensaladas.adapter);
      this.ensaladas.gridView.setOnItemClickListener(new EnsaladasItemClickListener(this));
    } else {     
      this.ensaladas.showConnectDialog();
    }
  }
  EnsaladasLoadTask(Ensaladas e) {
    super();
    this.ensaladas = e;
  }
  
  @Override
  protected final void onCancelled() {
    // A cancelled task skips onPostExecute, so its spinner is dismissed here.
    this.dialog.dismiss();
  }

  @Override
  protected final void onPreExecute() {
    super.onPreExecute();  
    this.dialog = new Dialog(this.ensaladas, R.style.StyledDialog);
    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
    this.dialog.setContentView(R.layout.custom_spinner);
    // The spinner cannot be dismissed by the user; it closes only through this task's own dismiss
    // calls.
    this.dialog.setCancelable(false);
    this.dialog.show();
  }

}
