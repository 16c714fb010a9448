/*
 * Plain holder for one menu dish. loadFromServer fills it through the setters from one server list
 * entry, and the list click handler reads it back through the getters to build an order entry.
 */
package com.quarovan.hosteleria.menu;

/**
 * One dish as the server lists it: id, name, description, type and price.
 */
public final class Dish {

	/**
	 * Copied into the order entry's "id" value when the dish is tapped.
	 */
	int id;
	String name;
	String description;
	String type;
	double price;

	public final int getId() {
		return id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final double getPrice() {
		return price;
	}

	public final void setPrice(double price) {
		this.price = price;
	}

}
