/*
 * Activity for a drinks screen that, unlike Bebida, needs no intent extras: it sets the font on
 * the R.string.bebidas title, takes a TableSlots object from TableSlots.getInstance() instead of a
 * cart, and runs a BebidasLoadTask given this activity. The task is cancelled when the activity is
 * destroyed, and showConnectDialog wires its prompt button to BebidasReloadListener.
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
import com.quarovan.hosteleria.menu.DrinksCatalog;
import com.quarovan.hosteleria.menu.TableSlots;

public class Bebidas extends ActionBarActivity {
	GridView gridView;
	Typeface typeface;
	BebidasAdapter adapter;
	public DrinksCatalog drinkListRepository;
	/**
	 * Obtained in onCreate from the same getInstance() call Finreserva uses for its reservation
	 * manager.
	 */
	public TableSlots drinkManager;
	AsyncTask loadTask;
	Dialog dialog;
	ConnectionChecker connection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primeros);

		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");

		TextView myTextView = (TextView) findViewById(R.id.text);
		myTextView.setTypeface(typeface);
		myTextView.setText(R.string.bebidas);

		getApplicationContext();
		this.drinkManager = TableSlots.getInstance();

		loadTask = new BebidasLoadTask(this);
		loadTask.execute();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "[onDestroy]");
		super.onDestroy();
		// Cancelling with true allows interrupting a task still working in the background; a task
		// that already finished is unaffected.
		if (loadTask != null)
			loadTask.cancel(true);
	}

	// Muestra el diálogo de conexión
	Dialog showConnectDialog() {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_connect);
		TextView dialogText = (TextView) dialog.findViewById(R.id.text);
		dialogText.setTypeface(typeface);
		dialogText.setText(R.string.dialog_connect);
		Button connectButton = (Button) dialog.findViewById(R.id.Button_connect);
		connectButton.setOnClickListener(new BebidasReloadListener(this));
		// A ColorDrawable of 0 is fully transparent, so only the custom layout shows and not the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.show();
		return dialog;
	}

}
