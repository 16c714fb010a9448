/*
 * Activity for the R.string.ensaladas category: onCreate needs the mesas and preciomenu extras,
 * sets the hand-drawn font on the title, fetches the cart with Cart.getInstance() and starts an
 * EnsaladasLoadTask that is given this activity. onDestroy cancels the task, and showConnectDialog
 * shows a prompt with a transparent window whose button is wired to EnsaladasReloadListener.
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
import com.quarovan.hosteleria.menu.SaladList;

public class Ensaladas extends ActionBarActivity {
	GridView gridView;
	Intent intent;
	Typeface typeface;
	/**
	 * Declared as DishAdapter here, while the sibling screens use adapters named after their own
	 * category.
	 */
	DishAdapter adapter;
	int tables;
	Double menuPrice;
	public SaladList saladRepository;
	public Cart orderManager;
	AsyncTask loadTask;
	Dialog dialog;
	ConnectionChecker connection;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primeros);

		// The intent must carry extras: getExtras() is null otherwise, and this line throws a
		// NullPointerException.
		tables = getIntent().getExtras().getInt("mesas");
		menuPrice = getIntent().getExtras().getDouble("preciomenu");

		getSupportActionBar().hide();
		// Typeface.createFromAsset loads HandDrawnShapes.ttf from the app's assets and throws if
		// the file is not there.
		typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");


		TextView myTextView = (TextView) findViewById(R.id.text);
		myTextView.setTypeface(typeface);
		myTextView.setText(R.string.ensaladas);

		// Se obtiene el carrito de pedidos
		getApplicationContext();
		this.orderManager = Cart.getInstance();

		loadTask = new EnsaladasLoadTask(this);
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
		// Cancelling keeps an unfinished load from delivering its result to this activity after it
		// is gone.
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
		connectButton.setOnClickListener(new EnsaladasReloadListener(this));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.show();
		return dialog;
	}

}
