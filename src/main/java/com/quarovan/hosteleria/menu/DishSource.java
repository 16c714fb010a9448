package com.quarovan.hosteleria.menu;

import java.util.ArrayList;

/**
 * Second courses of the menu of the day from the listasegundos endpoint, loaded once.
 */
public final class DishSource {

	ArrayList items = new ArrayList();

	private static DishSource instance = null;

	public static DishSource loadDishes() {
		if (instance == null) {
			instance = new DishSource();
		}
		return instance;
	}

	private DishSource() {
		PrimerosDataSource.loadFromServer("http://menu-server.example/demorestaurante/listasegundos.php", items);
	}

	public final int getItemCount() {
		return items.size();
	}

	public final ArrayList getItems() {
		return items;
	}
}
