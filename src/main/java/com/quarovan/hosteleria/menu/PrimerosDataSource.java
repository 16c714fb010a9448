package com.quarovan.hosteleria.menu;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First courses of the menu of the day from the listaprimeros endpoint, held in one shared list.
 */
public final class PrimerosDataSource {

	ArrayList items = new ArrayList();
	boolean loaded;

	private static PrimerosDataSource instance = null;

	public static PrimerosDataSource getInstance() {
		if (instance == null || !instance.loaded) {
			instance = new PrimerosDataSource();
		}
		return instance;
	}

	public final int getCount() {
		return items.size();
	}

	public final ArrayList getItems() {
		return items;
	}

	private PrimerosDataSource() {
		loaded = loadFromServer("http://menu-server.example/demorestaurante/listaprimeros.php", items);
	}

	/**
	 * Adds to items the dishes that url lists; the first element holds their number. Dishes
	 * added before a failure stay in the list.
	 */
	static boolean loadFromServer(String url, ArrayList items) {
		JSONArray json = new JsonFetcher().getJsonArray(new ArrayList(), url);
		if (json == null || json.length() == 0) {
			Log.e("JSON  ", "ERROR");
			return false;
		}
		try {
			int number = json.getJSONObject(0).getInt("numero");
			for (int i = 1; i <= number; i++) {
				JSONObject c = json.getJSONObject(i);
				Dish dish = new Dish();
				dish.setId(c.getInt("id"));
				dish.setName(c.getString("nombre"));
				dish.setDescription(c.getString("descripcion"));
				dish.setType(c.getString("tipo"));
				dish.setPrice(c.getDouble("precio"));
				items.add(dish);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
