/*
 * Unchanging record of one reservation kept on the device. PendingReservations builds it from a
 * pedidos row, columns 1 to 6 in constructor order, and it offers only getters.
 */
package com.quarovan.hosteleria.menu;

/**
 * A reservation stored on the device; id is the server's reference for it.
 */
public final class Reservation {

	String id;
	String name;
	String day;
	String hour;
	double price;
	/**
	 * Boxed from the row's int column by the reader.
	 */
	Integer diners;

	Reservation(String id, String name, String day, String hour, double price, Integer diners) {
		this.id = id;
		this.name = name;
		this.day = day;
		this.hour = hour;
		this.price = price;
		this.diners = diners;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getDay() {
		return day;
	}

	public final String getHour() {
		return hour;
	}

	public final double getPrice() {
		return price;
	}

	public final Integer getDiners() {
		return diners;
	}

}
