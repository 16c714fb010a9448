/*
 * Sends a new reservation to the server and, once it is accepted, records it in the local orders
 * database and moves on to the Finreserva screen. onPreExecute shows a spinner, and doInBackground
 * checks connectivity and calls submitReservation. onPostExecute passes the tables, menu price,
 * day, hour and diner count to Finreserva and closes Reservas. Whether guestStore holds items
 * decides everything: with none, the diner count, price and dish ids come from reservationStore's
 * set-menu slots; otherwise they come from guestStore. mesa and nombre are sent as they stand, so
 * they must be filled before execute.
 */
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

    protected final Object doInBackground(Object[] params) {
        activity.connection = new ConnectionChecker(activity);
        boolean connected = false;
        if (activity.connection.isConnected()) {
            connected = true;
        } else {
            progress.dismiss();
        }
        Boolean result;
        if (connected && submitReservation()) {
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
        // On failure the spinner is dismissed, but no dialog or message appears and the user stays
        // on Reservas.
        if (success.booleanValue()) {
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), Finreserva.class);
            intent.putExtra("mesas", activity.mesas);
            intent.putExtra("preciomenu", activity.precioMenu);
            intent.putExtra("dia", activity.selectedDia);
            intent.putExtra("hora", activity.selectedHora);
            // Uses the same diner-count choice as submitReservation, so the next screen shows the
            // number that was sent to the server.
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

    /**
     * Builds the POST parameters and sends them. Returns true only when the first reply object has
     * a numero of 1, the second carries the new id, and the order row has been inserted locally.
     */
    private boolean submitReservation() {
        boolean stored = false;
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("dia", activity.selectedDia));
        params.add(new BasicNameValuePair("hora", activity.selectedHora));
        if (activity.guestStore.getItemCount() == 0) {
            params.add(new BasicNameValuePair("comensales", String.valueOf(activity.reservationStore.getPosition())));
        } else {
            params.add(new BasicNameValuePair("comensales", String.valueOf(activity.guestStore.getCount())));
        }
        params.add(new BasicNameValuePair("mesa", String.valueOf(activity.mesa)));
        params.add(new BasicNameValuePair("nombre", activity.nombre));
        if (activity.guestStore.getItemCount() == 0) {
            // The set-menu price is diners times the menu price; for example, 3 diners at 12.5
            // give 37.5.
            double precio = activity.reservationStore.getPosition() * activity.precioMenu;
            params.add(new BasicNameValuePair("precio", String.valueOf(precio)));
        } else {
            params.add(new BasicNameValuePair("precio", String.valueOf(activity.guestStore.getTotal())));
        }
        if (activity.guestStore.getItemCount() == 0) {
            // four dishes per diner on the set menu
            for (int i = 0; i < activity.reservationStore.getPosition() * 4; i++) {
                // Dish ids are sent under keys 0, 1, 2 and so on, so 3 diners give keys 0 to 11.
                // getSlots() must hold at least getPosition()*4 entries for these get calls to
                // succeed.
                params.add(new BasicNameValuePair(String.valueOf(i), String.valueOf(activity.reservationStore.getSlots().get(i).getId())));
            }

        } else {
            // For the à-la-carte case, each guestStore item gets one key, in list order.
            for (int j = 0; j < activity.guestStore.getItemCount(); j++) {
                params.add(new BasicNameValuePair(String.valueOf(j), String.valueOf(activity.guestStore.getItems().get(j).getId())));
            }

        }
        JSONArray json = new JsonFetcher().getJsonArray(params, "http://demo-server.example/demorestaurante/altareserva.php");
        if (json != null && json.length() > 0) {
            try {
                JSONObject answer = json.getJSONObject(0);
                if (answer.getInt("numero") == 1) {
                    // If numero is 1 but there is no second element, getJSONObject(1) throws; the
                    // catch below turns that into a false result.
                    int id = json.getJSONObject(1).getInt("id");
                    OrdersDatabase database = new OrdersDatabase(activity.getBaseContext());
                    database.open();
                    ContentValues values = new ContentValues();
                    // The server's id is stored as refer, the same column SplashLoadTask uses to
                    // delete past orders.
                    values.put("refer", Integer.valueOf(id));
                    values.put("nombre", activity.nombre);
                    values.put("dia", activity.selectedDia);
                    values.put("hora", activity.selectedHora);
                    if (activity.guestStore.getItemCount() == 0) {
                        double precio = activity.reservationStore.getPosition() * activity.precioMenu;
                        values.put("precio", Double.valueOf(precio));
                        values.put("comensales", Integer.valueOf(activity.reservationStore.getPosition()));
                    } else {
                        values.put("precio", Double.valueOf(activity.guestStore.getTotal()));
                        values.put("comensales", Integer.valueOf(activity.guestStore.getCount()));
                    }
                    database.insert("pedidos", values);
                    database.close();
                    stored = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("JSON  ", "ERROR");
        }
        return stored;
    }
}
