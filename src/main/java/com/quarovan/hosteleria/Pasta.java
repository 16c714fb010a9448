/*
 * Shows the pasta course screen. onCreate reads the seat limit and menu price extras, styles the
 * title with the bundled font, takes the shared Cart instance and starts a LoadDataTask given this
 * activity; the grid is set up once the data has loaded. onDestroy cancels that task, and
 * showNoConnectionDialog offers a reload through ReloadPastaClickListener.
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
import com.quarovan.hosteleria.menu.PastaList;

/**
 * 
 * First courses activity with pasta
 *
 */
public class Pasta extends ActionBarActivity {

	/**
	 * Read from the "mesas" and "preciomenu" extras and kept on the activity; this class does not
	 * use them itself.
	 */
	int tableCount;
	Double price;
	Dialog dialog;
	Typeface typeface;
	Intent intent;
	public Cart orderManager;
	/**
	 * store, connection, gridView and adapter are not assigned anywhere in this class.
	 */
	public PastaList store;
	ConnectionChecker connection;	
	GridView gridView;
	PastaAdapter adapter;

	/**
	 * Kept so that onDestroy can cancel a load that is still running.
	 */
	AsyncTask mLoadTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primeros);
		tableCount = getIntent().getExtras().getInt("mesas");
		price = getIntent().getExtras().getDouble("preciomenu");
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(), "HandDrawnShapes.ttf");
		TextView titleView = (TextView) findViewById(R.id.text);
		titleView.setTypeface(typeface);
		titleView.setText(R.string.pasta);
		this.getApplicationContext();
		this.orderManager = Cart.getInstance();
		
		// The GridView is set up once the data has loaded
		mLoadTask = new LoadDataTask(this).execute();


	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "[onDestroy]");
		super.onDestroy();
		// cancel(true) may interrupt the worker thread. The null check covers a destroy that
		// happens before onCreate reached execute.
		if (mLoadTask != null) {
			mLoadTask.cancel(true);
		}
	}

	/** Shows the connection dialog. */
	Dialog showNoConnectionDialog() {
		// Package-private, so other classes in this package can call it. Each call builds a fresh
		// untitled dialog with a transparent background and replaces the dialog field. Its button
		// hands this activity to ReloadPastaClickListener.
		this.dialog = new Dialog(this);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.dialog_connect);
		TextView text = (TextView) this.dialog.findViewById(R.id.text);
		text.setTypeface(this.typeface);
		text.setText(R.string.dialog_connect);
		Button dialogButtonOk = (Button) this.dialog.findViewById(R.id.Button_connect);
		dialogButtonOk.setOnClickListener(new ReloadPastaClickListener(this));
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.dialog.show();
		return this.dialog;
	}

}
