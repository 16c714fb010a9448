/*
 * Gives a shared list of the four course names, built once and kept for the life of the process.
 */
package com.quarovan.hosteleria.menu;

import java.util.ArrayList;

public final class CourseCategories {
	
	ArrayList<String> items = new ArrayList<String>();
	
	private static CourseCategories instance = null; 
	
	public static CourseCategories getInstance() { 
	      if(instance == null) { 
	         instance = new CourseCategories();
	      }
	      return instance; 
	}
	
	public final int getCount() {
		return items.size();
	}

	public final ArrayList<String> getItems() {
		return items;
	}

	/**
	 * The list order is fixed here, so index 0 is always Primeros when nothing else changes the
	 * returned list.
	 */
	private CourseCategories(){
		items.add("Primeros");
		items.add("Segundos");
		items.add("Postres");
		items.add("Bebidas");
	}
	
}
