/*
 * Downloads desserts as JSON from a fixed server script and keeps them as Dish objects in one
 * shared instance. Its constructor runs loadFromServer, and the loaded flag then decides whether
 * getInstance reuses the object.
 */
package com.quarovan.hosteleria.menu;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DessertsCatalog {

	ArrayList items = new ArrayList();
	boolean loaded;
	
	private static DessertsCatalog instance = null; 
	
	public static DessertsCatalog getInstance() { 
	      // After a failed load every call fetches again over the network, and the old object is
	      // discarded with any dishes it got.
	      if(instance == null || !instance.loaded) { 
	         instance = new DessertsCatalog();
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
	private DessertsCatalog(){
		this.loaded = this.loadFromServer();
	}
	
	private boolean loadFromServer() {
		boolean done = true;
		ArrayList nameValuePairs = new ArrayList();
		String url = "http://menu-server.example/demorestaurante/listapostres.php";

	    JsonFetcher jParser = new JsonFetcher();
		Dish list;
		// Getting JSON from URL
		JSONArray json = jParser.getJsonArray(nameValuePairs, url);
		if (json != null && json.length()>0) {
			// looping through all dishes; the first element holds their number
			try {
				int number = json.getJSONObject(0).getInt("numero");
				// Element 0 gives the count, so numero 3 reads elements 1 to 3 and needs at least
				// four entries; a missing field throws JSONException and leaves loaded false.
				for (int i = 1; i <= number ; i++) {
					JSONObject c = json.getJSONObject(i);

					list = new Dish();
					// Storing each json item in variable
					list.setId(c.getInt("id"));
					list.setName(c.getString("nombre"));
					list.setDescription(c.getString("descripcion"));
					list.setType(c.getString("tipo"));
					list.setPrice(c.getDouble("precio"));
					items.add(list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				done = false;
			}
		} else{
			Log.e("JSON  ", "ERROR");
			done = false;
		}
		return done;	
	}
}
