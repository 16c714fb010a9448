package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.DishSource;

final class SegundosLoadTask extends AsyncTask {
    final Segundos imageLoader;
    private Dialog progress;

    private SegundosLoadTask(Segundos secondcourse) {
        super();
        imageLoader = secondcourse;
    }

    SegundosLoadTask(Segundos secondcourse, byte unused) {
        this(secondcourse);
    }

    protected final Object doInBackground(Object aobj[]) {
        imageLoader.connection = new ConnectionChecker(imageLoader);
        boolean flag = false;
        if (imageLoader.connection.isConnected()) {
            flag = true;
        } else {
            progress.dismiss();
        }
        Boolean boolean1;
        if (flag) {
            // the context is fetched but not passed on
            imageLoader.getApplicationContext();
            imageLoader.segundosStore = DishSource.loadDishes();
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
            imageLoader.adapter = new SegundosDishAdapter(imageLoader, imageLoader.getApplicationContext());
            imageLoader.grid = (GridView) imageLoader.findViewById(R.id.gridview);
            imageLoader.grid.setAdapter(imageLoader.adapter);
            imageLoader.grid.setOnItemClickListener(new DishClickListener(this));
        } else {
            Segundos.showConnectDialog(imageLoader);
        }
    }

    @Override
    protected final void onCancelled() {
        // A cancelled task skips onPostExecute, so its spinner is dismissed here.
        progress.dismiss();
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        progress = new Dialog(imageLoader, R.style.StyledDialog);
        progress.requestWindowFeature(1);
        progress.setContentView(R.layout.custom_spinner);
        progress.setCancelable(false);
        progress.show();
    }
}
