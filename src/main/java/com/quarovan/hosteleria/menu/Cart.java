/*
 * Holds one shared list of chosen dishes and a separate counter that starts at 1. addFromValues
 * turns ContentValues into a Dish, and getTotal adds up the prices.
 */
package com.quarovan.hosteleria.menu;

import android.content.ContentValues;

import java.util.ArrayList;

public final class Cart {

	ArrayList<Dish> items = new ArrayList<Dish>();
	/**
	 * reset puts this back to 1, but clear sets it to 0.
	 */
	int count = 1;
	
	private static Cart instance = null; 
	
	public static Cart getInstance() { 
	      if(instance == null) { 
	         instance = new Cart();
	      }
	      return instance; 
	}
	
	public final int getItemCount() {
		return items.size();
	}

	public final ArrayList<Dish> getItems() {
		return items;
	}
	
	public final int getCount(){
		return count;
	}
	
	public final void increment(){
		count++;
	}
	
	public final void reset(){
		count = 1;
	}
	
	public final void decrement(){
		count--;
	}
	
	public final void clear(){
		this.items.clear();
		count=0;
	}
	
	private Cart(){
		
	}
	/**
	 * An empty cart gives 0; prices 4.5 and 6.0 give 10.5.
	 */
	public final double getTotal(){
		double suma = 0;
		for(int i=0 ; i<items.size() ; i++){
			suma += this.items.get(i).getPrice();
		}
		return suma;
	}
	
	public final void addFromValues(ContentValues values){
		Dish dish = new Dish();
		// A missing id key throws here, and a missing price key makes Double.valueOf fail on the
		// text null.
		dish.setId(Integer.valueOf(values.get("id").toString()));
		dish.setName(String.valueOf(values.get("nombre")));
		dish.setDescription(String.valueOf(values.get("descripcion")));
		dish.setType(String.valueOf(values.get("tipo")));
		dish.setPrice(Double.valueOf(String.valueOf(values.get("precio"))));
		items.add(dish);
	}
	
}
