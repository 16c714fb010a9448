package com.quarovan.hosteleria.menu;

import android.content.Context;
import android.database.Cursor;

import com.quarovan.hosteleria.database.OrdersDatabase;

import java.util.ArrayList;

/**
 * The reservations stored on the device, read from pedidos when getInstance is called.
 */
public final class PendingReservations {

	ArrayList reservations = new ArrayList();
	OrdersDatabase database;

	public static PendingReservations getInstance(Context context) {
		return new PendingReservations(context);
	}

	private PendingReservations(Context context) {
		database = new OrdersDatabase(context);
		database.open();
		Cursor cursor = database.query("pedidos", new String[0]);
		while (cursor.moveToNext()) {
			reservations.add(new Reservation(cursor.getString(1), cursor.getString(2), cursor.getString(3),
					cursor.getString(4), cursor.getDouble(5), Integer.valueOf(cursor.getInt(6))));
		}
		cursor.close();
		database.close();
	}

	public final int getCount() {
		return reservations.size();
	}

	public final ArrayList getReservations() {
		return reservations;
	}

	/**
	 * Deletes the stored row whose refer is id and the list's entry at index.
	 */
	public final void remove(String id, int index) {
		database.open();
		database.delete("pedidos", "refer = ?", new String[] { id });
		database.close();
		reservations.remove(index);
	}

}
