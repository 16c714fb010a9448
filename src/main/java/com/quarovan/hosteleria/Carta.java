/*
 * Entry screen of the carta: onCreate reads the table count and menu price, gets the category list
 * from MenuCategories.getInstance(), empties the cart from Cart.getInstance(), and fills the grid
 * through a CartaAdapter with taps handled by CartaItemClickListener. onRestart refreshes the
 * grid, and reservar moves on to Pedido.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.Cart;
import com.quarovan.hosteleria.menu.MenuCategories;

public class Carta extends ActionBarActivity {

	GridView gridView;
	TextView myTextView;
	Intent intent;
	Typeface typeface;
	CartaAdapter adapter;
	int tables;
	Double menuPrice;
	public MenuCategories cartaRepository;
	public Cart orderManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carta);

		tables = getIntent().getExtras().getInt("mesas");
		menuPrice = getIntent().getExtras().getDouble("preciomenu");
		getSupportActionBar().hide();

		typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");

		getApplicationContext();
		this.cartaRepository = MenuCategories.getInstance();

		getApplicationContext();
		this.orderManager = Cart.getInstance();
		// Clearing here means every fresh creation of this screen starts with an empty order,
		// while coming back through onRestart keeps the cart.
		this.orderManager.clear();

		this.myTextView = (TextView) findViewById(R.id.text);
		this.myTextView.setTypeface(typeface);
		this.myTextView.setText(R.string.carta);

		adapter = new CartaAdapter(this, getApplicationContext());

		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new CartaItemClickListener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(getClass().getName(), "[onRestart]");
		// When the user comes back from a screen opened here, the grid is told its data changed so
		// it redraws with current values.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "[onDestroy]");
		super.onDestroy();
	}

	/**
	 * Forwards the same two extras so Pedido receives the table count and menu price this screen
	 * was started with.
	 */
	public void reservar(View v) {
		intent = new Intent();
		intent.setClass(getApplicationContext(), Pedido.class);
		intent.putExtra("mesas", tables);
		intent.putExtra("preciomenu", menuPrice);
		startActivity(intent);

	}

}
