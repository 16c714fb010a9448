/*
 * Loads a menu repository from RiceList in the background and then wires it into the Arroces
 * screen's grid. onPreExecute shows a spinner dialog that cannot be cancelled. doInBackground
 * checks connectivity and stores the repository on the activity. onPostExecute either builds an
 * ArrocesAdapter on the gridview with a click listener, or asks the activity to show its connect
 * dialog. The task and the activity share the connection, menuRepository, adapter and gridView
 * fields, so menuRepository is set before the adapter that follows is built.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.RiceList;

final class ArrocesLoadTask extends AsyncTask {

    ArrocesLoadTask(Arroces rice) {
        super();
        activity = rice;
    }

    /**
     * Returns TRUE only when a connection exists; onPostExecute reads this Boolean to choose
     * between filling the grid and showing the connect dialog.
     */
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
            activity.menuRepository = RiceList.getInstance();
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
            activity.adapter = new ArrocesAdapter(activity, activity.getApplicationContext());
            activity.gridView = (GridView) activity.findViewById(R.id.gridview);
            activity.gridView.setAdapter(activity.adapter);
            // The listener is handed this task, and through its activity field it can reach the
            // loaded data.
            activity.gridView.setOnItemClickListener(new ArrocesItemClickListener(this));
        } else {
            activity.showConnectDialog();
        }
    }

    @Override
    protected final void onCancelled() {
        // A cancelled task skips onPostExecute, so its spinner is dismissed here.
        progress.dismiss();
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is created on the UI thread before doInBackground starts, so progress is
        // already set when any later callback dismisses it.
        progress = new Dialog(activity, R.style.StyledDialog);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(R.layout.custom_spinner);
        progress.setCancelable(false);
        progress.show();
    }

    private Dialog progress;
    final Arroces activity;
}
