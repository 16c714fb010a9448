/*
 * Gives a shared list of the eight menu section names, built once and kept for the life of the
 * process.
 */
package com.quarovan.hosteleria.menu;

import java.util.ArrayList;

public final class MenuCategories {
	
	ArrayList items = new ArrayList();
	
	private static MenuCategories instance = null; 
	
	public static MenuCategories getInstance() { 
	      if(instance == null) { 
	         instance = new MenuCategories();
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
	 * Positions follow this order, so index 1 is Ensaladas and index 7 is Bebidas unless a caller
	 * changes the returned list.
	 */
	private MenuCategories(){
		items.add("Entrantes");
		items.add("Ensaladas");
		items.add("Arroces");
		items.add("Pasta");
		items.add("Carnes");
		items.add("Pescados");
		items.add("Postres");
		items.add("Bebidas");
	}
}
