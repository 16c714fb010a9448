package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.JsonFetcher;
import com.quarovan.hosteleria.menu.Reservation;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

final class ReservaCancelTask extends AsyncTask {

    ReservaCancelTask(TusReservas tusReservas) {
        super();
        activity = tusReservas;
    }

    protected final Object doInBackground(Object aobj[]) {
        activity.connection = new ConnectionChecker(activity);
        boolean flag = false;
        if (activity.connection.isConnected()) {
            flag = true;
        } else {
            progress.dismiss();
        }
        Boolean byte1;
        if (flag) {
            ArrayList arraylist = new ArrayList();
            arraylist.add(new BasicNameValuePair("id", ((Reservation) activity.reservasStore.getReservations().get(activity.selectedId)).getId()));
            JSONArray jsonarray = new JsonFetcher().getJsonArray(arraylist, "http://demo-server.example/demorestaurante/cancelreserva.php");
            // Only a reply whose first element holds numero 1 confirms the cancel on the server.
            flag = jsonarray != null && jsonarray.optJSONObject(0) != null && jsonarray.optJSONObject(0).optInt("numero") == 1;
        }
        if (flag) {
            activity.reservasStore.remove(((Reservation) activity.reservasStore.getReservations().get(activity.selectedId)).getId(), activity.selectedId);
            byte1 = Boolean.valueOf(true);
        } else {
            byte1 = Boolean.valueOf(false);
        }
        return byte1;
    }

    protected final void onPostExecute(Object obj) {
        Boolean boolean1 = (Boolean) obj;
        super.onPostExecute(boolean1);
        progress.dismiss();
        if (boolean1.booleanValue()) {
            activity.adapter.notifyDataSetChanged();
            if (activity.reservasStore.getCount() == 0) {
                activity.vacioText.setText(R.string.sinreservas);
            }
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        progress = new Dialog(activity, R.style.StyledDialog);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(R.layout.custom_spinner);
        progress.setCancelable(false);
        progress.show();
    }

    private Dialog progress;
    final TusReservas activity;
}
