/*
 * Wraps one SQLite database from OrdersHelper and passes table queries, deletes and inserts
 * straight to it.
 */
package com.quarovan.hosteleria.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OrdersDatabase {

	Context context;
	OrdersHelper helper;
	SQLiteDatabase db;

	public OrdersDatabase(Context context) {
		this.context = context;
		helper = new OrdersHelper(this.context);
	}

	/**
	 * open must run before query, delete or insert, because db is only set here; all three use the
	 * writable database.
	 */
	public final OrdersDatabase open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public final void close() {
		helper.close();
	}

	public final Cursor query(String table, String[] params) {

		return db.query(table, null, null, params, null, null, null);

	}

	public final long delete(String table, String whereClause,
			String[] whereArgs) {
		return db.delete(table, whereClause, whereArgs);
	}

	public final long insert(String table, ContentValues values) {
		// Returns the new row id, or -1 if SQLite rejects the insert.
		return db.insert(table, null, values);
	}

}
