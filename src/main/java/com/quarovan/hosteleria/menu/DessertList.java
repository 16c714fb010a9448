package com.quarovan.hosteleria.menu;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desserts from the listapostre endpoint, held in one shared list.
 */
public final class DessertList {

	ArrayList items = new ArrayList();
	boolean loaded;

	private static DessertList instance = null; 
	
	public static DessertList getInstance() { 
	      if(instance == null || !instance.loaded) { 
	         instance = new DessertList();
	      }
	      return instance; 
	}
	
	public final int getCount() {
		return items.size();
	}

	public final ArrayList getItems() {
		return items;
	}
	
	/**
	 * Loads here; getInstance keeps this object once a load has succeeded.
	 */
	private DessertList() {
		loaded = loadFromServer();
	}
	
	private boolean loadFromServer() {
		boolean done = true;
		ArrayList nameValuePairs = new ArrayList();
		String url = "http://menu-server.example/demorestaurante/listapostre.php";
				
		// Creating JSON Parser instance
	    JsonFetcher jParser = new JsonFetcher();
	    Dish dish;
		// Getting JSON from URL
		JSONArray json = jParser.getJsonArray(nameValuePairs, url);
		if (json != null && json.length()>0) {
			// looping through all dishes; the first element holds their number
			try {
				// For number 3 the array needs indexes 0 to 3; a shorter array throws and ends the
				// load.
				int number = json.getJSONObject(0).getInt("numero");
				for (int i = 1; i <= number ; i++) {
					JSONObject c = json.getJSONObject(i);

					dish = new Dish();
					// Storing each json item in variable
					dish.setId(c.getInt("id"));
					dish.setName(c.getString("nombre"));
					dish.setDescription(c.getString("descripcion"));
					dish.setType(c.getString("tipo"));
					dish.setPrice(c.getDouble("precio"));
					items.add(dish);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Dishes added before the failure stay in the list.
				done = false;
			}
		} else{
			Log.e("JSON  ", "ERROR");
			done = false;
		}
		return done;	
	}
}
