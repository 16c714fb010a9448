/*
 * Loads the dish list for the Segundos screen in the background and then binds it to the grid.
 * onPreExecute shows a spinner. doInBackground checks connectivity and sets activity.segundosStore
 * from DishSource.loadDishes(). onPostExecute either puts a SegundosDishAdapter with a
 * DishClickListener on the gridview or shows the connect dialog. segundosStore is set before the
 * adapter is created, because the adapter reads it on every call.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.DishSource;

final class SegundosLoadTask extends AsyncTask {
    final Segundos activity;
    private Dialog progress;

    SegundosLoadTask(Segundos segundos) {
        super();
        activity = segundos;
    }

    protected final Object doInBackground(Object[] params) {
        activity.connection = new ConnectionChecker(activity);
        boolean connected = false;
        if (activity.connection.isConnected()) {
            connected = true;
        } else {
            progress.dismiss();
        }
        Boolean result;
        if (connected) {
            // the context is fetched but not passed on
            activity.getApplicationContext();
            activity.segundosStore = DishSource.loadDishes();
            result = Boolean.valueOf(true);
        } else {
            result = Boolean.valueOf(false);
        }
        return result;
    }

    protected final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        super.onPostExecute(success);
        progress.dismiss();
        if (success.booleanValue()) {
            activity.adapter = new SegundosDishAdapter(activity, activity.getApplicationContext());
            activity.grid = (GridView) activity.findViewById(R.id.gridview);
            activity.grid.setAdapter(activity.adapter);
            // The listener gets this task and reaches segundosStore and reservationStore through
            // its activity field.
            activity.grid.setOnItemClickListener(new DishClickListener(this));
        } else {
            Segundos.showConnectDialog(activity);
        }
    }

    @Override
    protected final void onCancelled() {
        // A cancelled task skips onPostExecute, so its spinner is dismissed here.
        progress.dismiss();
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        progress = new Dialog(activity, R.style.StyledDialog);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(R.layout.custom_spinner);
        // Because the dialog cannot be cancelled, only the callbacks that call dismiss remove it.
        progress.setCancelable(false);
        progress.show();
    }
}
