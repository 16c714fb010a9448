/*
 * Creates the pedidos table, which holds orders with reference, name, day, hour, price and number
 * of diners, in restaurante.db.
 */
package com.quarovan.hosteleria.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OrdersHelper extends SQLiteOpenHelper {
	
	public OrdersHelper(Context context) {
		// Version 1; raising this number makes SQLite call onUpgrade on existing installs.
		super(context, "restaurante.db", null, 1);
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE pedidos (id PRIMARY KEY,refer TEXT NOT NULL,nombre TEXT NOT NULL,dia TEXT NOT NULL,hora TEXT NOT NULL,precio DOUBLE NOT NULL,comensales INTEGER NOT NULL)");
	}
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// Upgrading drops the table first, so every stored order is lost before it is rebuilt
		// empty.
		db.execSQL("DROP TABLE IF EXISTS pedidos");
		db.execSQL("CREATE TABLE pedidos (id PRIMARY KEY,refer TEXT NOT NULL,nombre TEXT NOT NULL,dia TEXT NOT NULL,hora TEXT NOT NULL,precio DOUBLE NOT NULL,comensales INTEGER NOT NULL)");
	}
	
}
