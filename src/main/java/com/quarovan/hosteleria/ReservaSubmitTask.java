package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.quarovan.hosteleria.database.OrdersDatabase;
import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.Dish;
import com.quarovan.hosteleria.menu.JsonFetcher;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReservaSubmitTask extends AsyncTask {
    final Reservas imageLoader;
    private Dialog progress;

    private ReservaSubmitTask(Reservas descripcioncoman) {
        super();
        imageLoader = descripcioncoman;
    }

    ReservaSubmitTask(Reservas descripcioncoman, byte unused) {
        this(descripcioncoman);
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
            intent.setClass(imageLoader.getApplicationContext(), Finreserva.class);
            intent.putExtra("mesas", imageLoader.mesas);
            intent.putExtra("preciomenu", imageLoader.precioMenu);
            intent.putExtra("dia", imageLoader.selectedDia);
            intent.putExtra("hora", imageLoader.selectedHora);
            if (imageLoader.guestStore.getItemCount() == 0) {
                intent.putExtra("comensales", imageLoader.reservationStore.getPosition());
            } else {
                intent.putExtra("comensales", imageLoader.guestStore.getCount());
            }
            imageLoader.startActivity(intent);
            imageLoader.finish();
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

    private boolean submitReservation() {
        boolean flag = false;
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("dia", imageLoader.selectedDia));
        arraylist.add(new BasicNameValuePair("hora", imageLoader.selectedHora));
        if (imageLoader.guestStore.getItemCount() == 0) {
            arraylist.add(new BasicNameValuePair("comensales", String.valueOf(imageLoader.reservationStore.getPosition())));
        } else {
            arraylist.add(new BasicNameValuePair("comensales", String.valueOf(imageLoader.guestStore.getCount())));
        }
        arraylist.add(new BasicNameValuePair("mesa", String.valueOf(imageLoader.pendingCount)));
        arraylist.add(new BasicNameValuePair("nombre", imageLoader.lastSelection));
        if (imageLoader.guestStore.getItemCount() == 0) {
            double d = (double) imageLoader.reservationStore.getPosition() * (double) imageLoader.precioMenu.doubleValue();
            arraylist.add(new BasicNameValuePair("precio", String.valueOf(d)));
        } else {
            arraylist.add(new BasicNameValuePair("precio", String.valueOf(imageLoader.guestStore.getTotal())));
        }
        if (imageLoader.guestStore.getItemCount() == 0) {
            // four dishes per diner on the set menu
            for (int i = 0; i < imageLoader.reservationStore.getPosition() * 4; i++) {
                arraylist.add(new BasicNameValuePair(String.valueOf(i), String.valueOf(((Dish) imageLoader.reservationStore.getSlots().get(i)).getId())));
            }

        } else {
            for (int j = 0; j < imageLoader.guestStore.getItemCount(); j++) {
                arraylist.add(new BasicNameValuePair(String.valueOf(j), String.valueOf(((Dish) imageLoader.guestStore.getItems().get(j)).getId())));
            }

        }
        JSONArray jsonarray = new JsonFetcher().getJsonArray(arraylist, "http://demo-server.example/demorestaurante/altareserva.php");
        if (jsonarray != null && jsonarray.length() > 0) {
            try {
                JSONObject jsonobject = jsonarray.getJSONObject(0);
                if (jsonobject.getInt("numero") == 1) {
                    int id = jsonarray.getJSONObject(1).getInt("id");
                    OrdersDatabase maleta = new OrdersDatabase(imageLoader.getBaseContext());
                    maleta.open();
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("refer", Integer.valueOf(id));
                    contentvalues.put("nombre", imageLoader.lastSelection);
                    contentvalues.put("dia", imageLoader.selectedDia);
                    contentvalues.put("hora", imageLoader.selectedHora);
                    if (imageLoader.guestStore.getItemCount() == 0) {
                        double d1 = (double) imageLoader.reservationStore.getPosition() * (double) imageLoader.precioMenu.doubleValue();
                        contentvalues.put("precio", Double.valueOf(d1));
                        contentvalues.put("comensales", Integer.valueOf(imageLoader.reservationStore.getPosition()));
                    } else {
                        contentvalues.put("precio", Double.valueOf(imageLoader.guestStore.getTotal()));
                        contentvalues.put("comensales", Integer.valueOf(imageLoader.guestStore.getCount()));
                    }
                    maleta.insert("pedidos", contentvalues);
                    maleta.close();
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
