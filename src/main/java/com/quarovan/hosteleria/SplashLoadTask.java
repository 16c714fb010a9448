/*
 * Runs at start-up: it prunes past orders from the local database and fetches the mesas and
 * preciomenu settings before opening the main screen. When connected, doInBackground deletes each
 * pedidos row dated before today and then calls loadSettings, which stores both values on the
 * Splash activity. onPostExecute forwards those values to Main_Activity or shows the connect
 * dialog. Pruning happens only when a connection exists, and every failure, network or JSON, ends
 * in the same connect dialog.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.quarovan.hosteleria.database.OrdersDatabase;
import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.JsonFetcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SplashLoadTask extends AsyncTask {
    SplashLoadTask(Splash splash) {
        super();
        activity = splash;
    }

    protected final Object doInBackground(Object[] params) {
        activity.connection = new ConnectionChecker(activity);
        boolean connected;
        boolean loaded;
        if (activity.connection.isConnected())
            connected = true;
        else
            connected = false;
        if (connected) {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // yyyy-MM-dd strings have fixed-width fields with the largest unit first, so comparing
            // them as strings matches date order.
            String today = dateFormat.format(calendar.getTime());
            OrdersDatabase database = new OrdersDatabase(activity.getBaseContext());
            database.open();
            // The code takes the last 10 characters of column 3 as the order's date and uses
            // column 1 as its refer key; a column 3 value shorter than 10 characters makes
            // substring throw.
            Cursor cursor = database.query("pedidos", new String[0]);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // delete stored orders whose date (last 10 chars) is before today
                        int length = cursor.getString(3).length();
                        String day = cursor.getString(3).substring(length - 10);
                        if (today.compareTo(day) > 0) {
                            // Only strictly earlier dates are removed, since compareTo returns 0
                            // for an order dated today.
                            database.delete("pedidos", "refer = ?", new String[] { cursor.getString(1) });
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            database.close();
            if (loadSettings())
                loaded = true;
            else
                loaded = false;
        } else {
            loaded = false;
        }
        Boolean result;
        if (loaded)
            result = Boolean.valueOf(true);
        else
            result = Boolean.valueOf(false);
        return result;
    }

    protected final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        super.onPostExecute(success);
        if (success.booleanValue()) {
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), Main_Activity.class);
            intent.putExtra("mesas", activity.mesas);
            intent.putExtra("preciomenu", activity.precioMenu);
            // CLEAR_TOP removes any activities stacked above an existing Main_Activity, and
            // finish() then drops the splash so Back does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Splash.showConnectDialog(activity);
        }
    }

    /**
     * Unlike the other load tasks, this one shows no spinner dialog.
     */
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Reads the settings from the second reply element, not the first. A reply with a single
     * element makes getJSONObject(1) throw, and the method then returns false.
     */
    private boolean loadSettings() {
        boolean loaded = false;
        ArrayList params = new ArrayList();
        JSONArray json = new JsonFetcher().getJsonArray(params, "http://demo-server.example/demorestaurante/generales.php");
        if (json != null && json.length() > 0) {
            try {
                JSONObject settings = json.getJSONObject(1);
                activity.mesas = settings.getInt("mesas");
                activity.precioMenu = settings.getDouble("preciomenu");
                loaded = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Splash", "JSON ERROR");
        }
        return loaded;
    }

    final Splash activity;

}
