/*
 * Shows a dessert screen tied to the shared TableSlots instance rather than the Cart. onCreate
 * styles the title with the bundled font, takes TableSlots and starts a PostresLoadTask given this
 * activity to fetch the dishes. Unlike the Cart screens, it reads no extras from the launching
 * intent. onDestroy cancels the task, and showNoConnectionDialog offers a retry through
 * PostresReloadClickListener.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.DessertsCatalog;
import com.quarovan.hosteleria.menu.TableSlots;

/**
 * Activity for the selection of a dessert.
 */

public class Postres extends ActionBarActivity {

	Dialog dialog;
	Typeface typeface;
	/**
	 * Held so that onDestroy can cancel the fetch.
	 */
	AsyncTask loadTask;
	public TableSlots tableManager;
	/**
	 * dessertListStore, connection, gridView and adapter are not assigned anywhere in this class.
	 */
	public DessertsCatalog dessertListStore;
	ConnectionChecker connection;
	GridView gridView;
	PostresAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primeros);
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(), "HandDrawnShapes.ttf");
		TextView titleView = (TextView) findViewById(R.id.text);
		titleView.setTypeface(typeface);
		titleView.setText(R.string.postres);
		this.getApplicationContext();
		// The same TableSlots instance that Menudeldia resets and reads, so what is chosen through
		// this screen is visible there.
		this.tableManager = TableSlots.getInstance();

		// Asynctask is called to get the dishes data
		loadTask = new PostresLoadTask(this).execute();

	}


	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "[onDestroy]");
		super.onDestroy();
		// cancel(true) may interrupt the worker thread. The null check guards a destroy that
		// happens before onCreate started the task.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
	}

	/** Shows the connection dialog. */
	Dialog showNoConnectionDialog() {
		// Package-private, so other classes in this package can call it. Each call builds a fresh
		// untitled dialog with a transparent background and replaces the dialog field. The retry
		// button hands this activity to PostresReloadClickListener.
		this.dialog = new Dialog(this);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.dialog_connect);
		TextView text = (TextView) this.dialog.findViewById(R.id.text);
		text.setTypeface(this.typeface);
		text.setText(R.string.dialog_connect);
		Button dialogButtonOk = (Button) this.dialog.findViewById(R.id.Button_connect);
		dialogButtonOk.setOnClickListener(new PostresReloadClickListener(this));
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.dialog.show();
		return this.dialog;
	}


}
