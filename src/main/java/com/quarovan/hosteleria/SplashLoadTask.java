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

    protected final Object doInBackground(Object aobj[]) {
        activity.connection = new ConnectionChecker(activity);
        boolean flag;
        boolean flag1;
        if (activity.connection.isConnected())
            flag = true;
        else
            flag = false;
        if (flag) {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
            String s = simpledateformat.format(calendar.getTime());
            OrdersDatabase database = new OrdersDatabase(activity.getBaseContext());
            database.open();
            Cursor cursor = database.query("pedidos", new String[0]);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // delete stored orders whose date (last 10 chars) is before today
                        int i2 = cursor.getString(3).length();
                        String s1 = cursor.getString(3).substring(i2 - 10);
                        if (s.compareTo(s1) > 0) {
                            String as[] = new String[1];
                            String s2 = cursor.getString(1);
                            as[0] = String.valueOf(s2);
                            database.delete("pedidos", "refer = ?", as);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            database.close();
            if (loadSettings())
                flag1 = true;
            else
                flag1 = false;
        } else {
            flag1 = false;
        }
        Boolean boolean1;
        if (flag1)
            boolean1 = Boolean.valueOf(true);
        else
            boolean1 = Boolean.valueOf(false);
        return boolean1;
    }

    protected final void onPostExecute(Object obj) {
        Boolean boolean1 = (Boolean) obj;
        super.onPostExecute(boolean1);
        if (boolean1.booleanValue()) {
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), Main_Activity.class);
            intent.putExtra("mesas", activity.count);
            intent.putExtra("preciomenu", activity.precioMenu);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Splash.showConnectDialog(activity);
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }

    private boolean loadSettings() {
        boolean flag = false;
        ArrayList arraylist = new ArrayList();
        JSONArray jsonarray = new JsonFetcher().getJsonArray(arraylist, "http://demo-server.example/demorestaurante/generales.php");
        if (jsonarray != null && jsonarray.length() > 0) {
            try {
                JSONObject jsonobject1 = jsonarray.getJSONObject(1);
                activity.count = jsonobject1.getInt("mesas");
                activity.precioMenu = jsonobject1.getDouble("preciomenu");
                flag = true;
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        } else {
            Log.e("Splash", "JSON ERROR");
        }
        return flag;
    }

    final Splash activity;

}
