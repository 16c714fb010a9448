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

    protected final Object doInBackground(Object aobj[]) {
        activity.connection = new ConnectionChecker(activity);
        boolean flag = false;
        if (activity.connection.isConnected()) {
            flag = true;
        } else {
            progress.dismiss();
        }
        Boolean boolean1;
        if (flag && checkAvailability()) {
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
            Reservas.showNombreDialog(activity);
        } else {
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

    private boolean checkAvailability() {
        boolean flag = false;
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("dia", activity.selectedDia));
        arraylist.add(new BasicNameValuePair("hora", activity.selectedHora));
        JSONArray jsonarray = new JsonFetcher().getJsonArray(arraylist, "http://demo-server.example/demorestaurante/reservas.php");
        if (jsonarray != null && jsonarray.length() > 0) {
            try {
                JSONObject jsonobject2 = jsonarray.getJSONObject(0);
                activity.mesa = jsonobject2.getInt("numero");
                if (activity.mesa > 0) {
                    flag = true;
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        } else {
            Log.e("JSON  ", "ERROR");
        }
        return flag;
    }
}
