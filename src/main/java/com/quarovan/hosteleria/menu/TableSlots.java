/*
 * Keeps one shared list of 24 dish slots and a movable position. Each slot starts as a placeholder
 * Dish, replaceSlot puts a dish built from ContentValues at an index, and reset refills the
 * placeholders.
 */
package com.quarovan.hosteleria.menu;

import android.content.ContentValues;

import java.util.ArrayList;

public final class TableSlots {
	
	/**
	 * 24 is only the starting capacity; fillSlots adds the 24 entries.
	 */
	ArrayList<Dish> slots = new ArrayList<Dish>(24);
	int position;
	
	private static TableSlots instance = null; 
	
	public static TableSlots getInstance() { 
	      if(instance == null) { 
	         instance = new TableSlots();
	      }
	      return instance; 
	}
	
	private TableSlots() {
		fillSlots();
	}
	
	public final ArrayList<Dish> getSlots(){
		return slots;
	}
	
	public final int getPosition(){
		return position;
	}
	
	public final void advance(){
		position++;
	}
	
	public final void retreat(){
		position--;
	}
	
	/**
	 * advance, retreat and setPosition change the position without checking bounds.
	 */
	public final void setPosition(int pos){
		this.position = pos;
	}
	
	public final void reset(){
		slots.clear();
		// fillSlots sets position back to 1 right after, so reset ends at 1, not 0.
		position = 0;
		fillSlots();
	}
	
	/**
	 * index must be 0 to 23 or set throws; a missing id key throws as well.
	 */
	public final void replaceSlot(ContentValues values, int index){
		Dish dish = new Dish();
		dish.setId(Integer.valueOf(values.get("id").toString()));
		dish.setName(String.valueOf(values.get("nombre")));
		dish.setDescription(String.valueOf(values.get("descripcion")));
		dish.setType(String.valueOf(values.get("tipo")));
		dish.setPrice(Double.valueOf(String.valueOf(values.get("precio"))));
		slots.set(index, dish);
	}
	
	private boolean fillSlots() {
		position =1;
		// every slot starts with the same empty placeholder dish
		Dish dish = new Dish();
		dish.setId(0);
		dish.setName(null);
		dish.setDescription(null);
		dish.setType(null);
		dish.setPrice(0.0);
		for(int x=0 ; x<24; x++){
			// All 24 slots point to the same placeholder object until replaced, so changing one
			// placeholder changes every unreplaced slot.
			this.slots.add(dish);
		}
		return true;
	}

}
