/*
 * Asks the server whether a table is free for the day and hour chosen on the Reservas screen, and
 * picks the next dialog from the answer. onPreExecute shows a spinner. doInBackground checks
 * connectivity and calls checkAvailability, which stores the returned table number in
 * activity.mesa. onPostExecute shows the name dialog on success and the availability dialog
 * otherwise. selectedDia and selectedHora must be set before execute, and ReservaSubmitTask later
 * sends the mesa stored here.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.JsonFetcher;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReservaCheckTask extends AsyncTask {
    final Reservas activity;
    private Dialog progress;

    ReservaCheckTask(Reservas reservas) {
        super();
        activity = reservas;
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
        // Because && short-circuits, checkAvailability makes its request only when a connection
        // exists.
        if (connected && checkAvailability()) {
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
            Reservas.showNombreDialog(activity);
        } else {
            // Every false result, a lost connection included, leads to this dialog rather than to
            // a connection message.
            Reservas.showDisponibleDialog(activity);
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

    /**
     * Returns true when the first reply object holds a numero above 0. For a numero of 0, mesa is
     * still overwritten with 0 and the method returns false. An empty or null reply, or a missing
     * numero, also gives false.
     */
    private boolean checkAvailability() {
        boolean available = false;
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("dia", activity.selectedDia));
        params.add(new BasicNameValuePair("hora", activity.selectedHora));
        JSONArray json = new JsonFetcher().getJsonArray(params, "http://demo-server.example/demorestaurante/reservas.php");
        if (json != null && json.length() > 0) {
            try {
                JSONObject answer = json.getJSONObject(0);
                activity.mesa = answer.getInt("numero");
                if (activity.mesa > 0) {
                    available = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("JSON  ", "ERROR");
        }
        return available;
    }
}
