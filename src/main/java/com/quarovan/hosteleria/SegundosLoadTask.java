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

    protected final Object doInBackground(Object aobj[]) {
        activity.connection = new ConnectionChecker(activity);
        boolean flag = false;
        if (activity.connection.isConnected()) {
            flag = true;
        } else {
            progress.dismiss();
        }
        Boolean boolean1;
        if (flag) {
            // the context is fetched but not passed on
            activity.getApplicationContext();
            activity.segundosStore = DishSource.loadDishes();
            boolean1 = Boolean.valueOf(true);
        } else {
            boolean1 = Boolean.valueOf(false);
        }
        return boolean1;
    }

    protected final void onPostExecute(Object obj) {
        Boolean boolean1 = (Boolean) obj;
        super.onPostExecute(boolean1);
        progress.dismiss();
        if (boolean1.booleanValue()) {
            activity.adapter = new SegundosDishAdapter(activity, activity.getApplicationContext());
            activity.grid = (GridView) activity.findViewById(R.id.gridview);
            activity.grid.setAdapter(activity.adapter);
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
        progress.setCancelable(false);
        progress.show();
    }
}
