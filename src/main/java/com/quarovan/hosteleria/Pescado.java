/*
 * Shows the fish second-course screen in the same way as the other course screens. onCreate reads
 * the "mesas" and "preciomenu" extras, styles the title with the bundled font, takes the shared
 * Cart instance and starts a PescadoLoadTask given this activity to fetch the dishes. onDestroy
 * cancels that task, and showNoConnectionDialog offers a retry through LoadPescadoClickListener.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.Intent;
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

import com.quarovan.hosteleria.menu.Cart;
import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.FishList;

/**
 * Second course activity dedicated to fish.
 */
public class Pescado extends ActionBarActivity {

	/**
	 * Copied from the launching intent's extras and not used further in this class.
	 */
	int tableCount;
	Double price;
	Dialog dialog;
	Typeface typeface;
	Intent intent;
	/**
	 * Held so that onDestroy can cancel the fetch.
	 */
	AsyncTask loadTask;
	public Cart orderManager;
	/**
	 * store, connection, gridView and adapter are not assigned anywhere in this class.
	 */
	public FishList store;
	ConnectionChecker connection;
	GridView gridView;
	PescadoAdapter adapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		// Uses the same layout as Primeros, so the title text set below is what tells the screens
		// apart.
		setContentView(R.layout.activity_primeros);
		tableCount = getIntent().getExtras().getInt("mesas");
		price = getIntent().getExtras().getDouble("preciomenu");
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(), "HandDrawnShapes.ttf");
		TextView titleView = (TextView) findViewById(R.id.text);
		titleView.setTypeface(typeface);
		titleView.setText(R.string.pescado);
		this.getApplicationContext();
		this.orderManager = Cart.getInstance();
		
		// Asynctask is called to get the dishes data
		loadTask = new PescadoLoadTask(this).execute();

	}

	@Override
	protected void onResume() {
		super.onResume();


	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "[onDestroy]");
		super.onDestroy();
		// cancel(true) may interrupt the worker thread. The task is only assigned in onCreate, so
		// the null check guards a destroy that happens before it ran.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
	}

	/** Shows the connection dialog. */
	Dialog showNoConnectionDialog() {
		// Package-private, so other classes in this package can call it. Each call builds a fresh
		// untitled dialog with a transparent background and replaces the dialog field. The retry
		// button hands this activity to LoadPescadoClickListener.
		this.dialog = new Dialog(this);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.dialog_connect);
		TextView text = (TextView) this.dialog.findViewById(R.id.text);
		text.setTypeface(this.typeface);
		text.setText(R.string.dialog_connect);
		Button dialogButtonOk = (Button) this.dialog.findViewById(R.id.Button_connect);
		dialogButtonOk.setOnClickListener(new LoadPescadoClickListener(this));
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.dialog.show();
		return this.dialog;
	}


}
