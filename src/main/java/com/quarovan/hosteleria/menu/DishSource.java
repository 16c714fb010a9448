package com.quarovan.hosteleria.menu;

import java.util.ArrayList;

/**
 * Second courses of the menu of the day from the listasegundos endpoint, loaded once it succeeds.
 */
public final class DishSource {

	ArrayList items = new ArrayList();
	boolean loaded;

	private static DishSource instance = null;

	public static DishSource loadDishes() {
		if (instance == null || !instance.loaded) {
			instance = new DishSource();
		}
		return instance;
	}

	private DishSource() {
		loaded = PrimerosDataSource.loadFromServer("http://menu-server.example/demorestaurante/listasegundos.php", items);
	}

	public final int getItemCount() {
		return items.size();
	}

	public final ArrayList getItems() {
		return items;
	}
}
