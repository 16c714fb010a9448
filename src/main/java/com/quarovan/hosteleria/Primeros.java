/*
 * Shows the starter screen tied to the shared TableSlots instance. onCreate styles the title with
 * the bundled font, takes TableSlots and starts a PrimerosLoadTask given this activity to fetch
 * the dishes. It reads no extras from the launching intent. onDestroy cancels the task, and
 * showNoConnectionDialog offers a retry through PrimerosReloadClickListener.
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
import com.quarovan.hosteleria.menu.PrimerosDataSource;
import com.quarovan.hosteleria.menu.TableSlots;

/**
 * Activity for the selection of a starter.
 *
 */

public class Primeros extends ActionBarActivity {

	Dialog dialog;
	Typeface typeface;
	GridView gridView;
	/**
	 * starterStore, connection, gridView and adapter are not assigned anywhere in this class.
	 */
	PrimerosAdapter adapter;
	/** Store for all the starters */
	public PrimerosDataSource starterStore;
	/** Dishes chosen by each diner */
	public TableSlots tableManager;
	ConnectionChecker connection;
	/* Asynctask that loads the data */
	AsyncTask loadTask;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primeros);
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(), "HandDrawnShapes.ttf");
		TextView titleView = (TextView) findViewById(R.id.text);
		titleView.setTypeface(typeface);
		titleView.setText(R.string.primeros);
		this.getApplicationContext();
		// The same TableSlots instance that Menudeldia resets and checks slot by slot, so choices
		// made through this screen reach the diner counter there.
		this.tableManager = TableSlots.getInstance();
		loadTask = new PrimerosLoadTask(this).execute();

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
		// happens before the task was started.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
	}

	/** Shows the connection dialog. */
	Dialog showNoConnectionDialog() {
		// Package-private, so other classes in this package can call it. Each call builds a fresh
		// untitled dialog with a transparent background and replaces the dialog field. The retry
		// button hands this activity to PrimerosReloadClickListener.
		this.dialog = new Dialog(this);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.dialog_connect);
		TextView text = (TextView) this.dialog.findViewById(R.id.text);
		text.setTypeface(this.typeface);
		text.setText(R.string.dialog_connect);
		Button dialogButtonOk = (Button) this.dialog.findViewById(R.id.Button_connect);
		dialogButtonOk.setOnClickListener(new PrimerosReloadClickListener(this));
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.dialog.show();
		return this.dialog;
	}


}
