/*
 * Cancels the reservation chosen on the TusReservas screen, first on the server and then in the
 * local reservasStore. onPreExecute shows a spinner. doInBackground checks connectivity, posts the
 * reservation's id and removes the entry from reservasStore only when the server confirms.
 * onPostExecute refreshes the list adapter and shows the empty-list text once no reservations
 * remain. activity.selectedId must index reservasStore's list before execute is called, because it
 * is read both for the request and for the removal.
 */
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

    protected final Object doInBackground(Object[] params) {
        activity.connection = new ConnectionChecker(activity);
        boolean ok = false;
        if (activity.connection.isConnected()) {
            ok = true;
        } else {
            progress.dismiss();
        }
        Boolean result;
        if (ok) {
            ArrayList nameValuePairs = new ArrayList();
            // selectedId is a list position, not a reservation id; the id that is sent is read
            // from the Reservation at that position.
            nameValuePairs.add(new BasicNameValuePair("id", ((Reservation) activity.reservasStore.getReservations().get(activity.selectedId)).getId()));
            JSONArray json = new JsonFetcher().getJsonArray(nameValuePairs, "http://demo-server.example/demorestaurante/cancelreserva.php");
            // Only a reply whose first element holds numero 1 confirms the cancel on the server.
            ok = json != null && json.optJSONObject(0) != null && json.optJSONObject(0).optInt("numero") == 1;
        }
        if (ok) {
            // The store's remove gets both the reservation id and its list position.
            activity.reservasStore.remove(((Reservation) activity.reservasStore.getReservations().get(activity.selectedId)).getId(), activity.selectedId);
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
        // On a false result, from either no connection or no confirmation, the list stays as it is
        // and no message is shown.
        if (success.booleanValue()) {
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
