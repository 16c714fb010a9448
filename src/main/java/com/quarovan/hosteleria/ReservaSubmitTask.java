package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;

import com.quarovan.hosteleria.database.OrdersDatabase;
import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.JsonFetcher;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReservaSubmitTask extends AsyncTask {
    final Reservas activity;
    private Dialog progress;

    ReservaSubmitTask(Reservas reservas) {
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
        if (flag && submitReservation()) {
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
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), Finreserva.class);
            intent.putExtra("mesas", activity.mesas);
            intent.putExtra("preciomenu", activity.precioMenu);
            intent.putExtra("dia", activity.selectedDia);
            intent.putExtra("hora", activity.selectedHora);
            if (activity.guestStore.getItemCount() == 0) {
                intent.putExtra("comensales", activity.reservationStore.getPosition());
            } else {
                intent.putExtra("comensales", activity.guestStore.getCount());
            }
            activity.startActivity(intent);
            activity.finish();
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

    private boolean submitReservation() {
        boolean flag = false;
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("dia", activity.selectedDia));
        arraylist.add(new BasicNameValuePair("hora", activity.selectedHora));
        if (activity.guestStore.getItemCount() == 0) {
            arraylist.add(new BasicNameValuePair("comensales", String.valueOf(activity.reservationStore.getPosition())));
        } else {
            arraylist.add(new BasicNameValuePair("comensales", String.valueOf(activity.guestStore.getCount())));
        }
        arraylist.add(new BasicNameValuePair("mesa", String.valueOf(activity.mesa)));
        arraylist.add(new BasicNameValuePair("nombre", activity.nombre));
        if (activity.guestStore.getItemCount() == 0) {
            double d = (double) activity.reservationStore.getPosition() * (double) activity.precioMenu.doubleValue();
            arraylist.add(new BasicNameValuePair("precio", String.valueOf(d)));
        } else {
            arraylist.add(new BasicNameValuePair("precio", String.valueOf(activity.guestStore.getTotal())));
        }
        if (activity.guestStore.getItemCount() == 0) {
            // four dishes per diner on the set menu
            for (int i = 0; i < activity.reservationStore.getPosition() * 4; i++) {
                arraylist.add(new BasicNameValuePair(String.valueOf(i), String.valueOf(activity.reservationStore.getSlots().get(i).getId())));
            }

        } else {
            for (int j = 0; j < activity.guestStore.getItemCount(); j++) {
                arraylist.add(new BasicNameValuePair(String.valueOf(j), String.valueOf(activity.guestStore.getItems().get(j).getId())));
            }

        }
        JSONArray jsonarray = new JsonFetcher().getJsonArray(arraylist, "http://demo-server.example/demorestaurante/altareserva.php");
        if (jsonarray != null && jsonarray.length() > 0) {
            try {
                JSONObject jsonobject = jsonarray.getJSONObject(0);
                if (jsonobject.getInt("numero") == 1) {
                    int id = jsonarray.getJSONObject(1).getInt("id");
                    OrdersDatabase database = new OrdersDatabase(activity.getBaseContext());
                    database.open();
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("refer", Integer.valueOf(id));
                    contentvalues.put("nombre", activity.nombre);
                    contentvalues.put("dia", activity.selectedDia);
                    contentvalues.put("hora", activity.selectedHora);
                    if (activity.guestStore.getItemCount() == 0) {
                        double d1 = (double) activity.reservationStore.getPosition() * (double) activity.precioMenu.doubleValue();
                        contentvalues.put("precio", Double.valueOf(d1));
                        contentvalues.put("comensales", Integer.valueOf(activity.reservationStore.getPosition()));
                    } else {
                        contentvalues.put("precio", Double.valueOf(activity.guestStore.getTotal()));
                        contentvalues.put("comensales", Integer.valueOf(activity.guestStore.getCount()));
                    }
                    database.insert("pedidos", contentvalues);
                    database.close();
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
