/*
 * Confirmation screen shown after a reservation: onCreate reads the table count, menu price, day,
 * hour and guest count extras, then fills the title, message, price, guest, day and hour views.
 * The price comes from the cart's total or, when the cart is empty, from TableSlots' getPosition()
 * times the menu price. Both the reservation manager and the cart are then reset and cleared, so
 * they must be read before that. reservar returns to Main_Activity and finishes this screen.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.Cart;
import com.quarovan.hosteleria.menu.TableSlots;

public class Finreserva extends ActionBarActivity {

	TextView myTextView;
	TextView priceView;
	TextView counterView;
	TextView dayView;
	TextView hourView;
	String day;
	String hour;
	Double menuPrice;
	int tables;
	int guests;
	public TableSlots reservationManager;
	public Cart orderManager;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finreserva);

		tables = getIntent().getExtras().getInt("mesas");
		menuPrice = getIntent().getExtras().getDouble("preciomenu");
		day= getIntent().getExtras().getString("dia");
		hour= getIntent().getExtras().getString("hora");
		guests= getIntent().getExtras().getInt("comensales");
		
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(), "HandDrawnShapes.ttf");

		// Se obtienen el gestor de reservas y el carrito de pedidos
		getApplicationContext();
		this.reservationManager = TableSlots.getInstance();
		

		getApplicationContext();
		this.orderManager = Cart.getInstance();
		
		myTextView = (TextView) findViewById(R.id.text);
		myTextView.setTypeface(typeface);
		myTextView.setText(R.string.confirmar);
		
		// myTextView is reused for the second label; the first label keeps the text it was already
		// given.
		myTextView = (TextView) findViewById(R.id.text2);
		myTextView.setTypeface(typeface);
		myTextView.setText(R.string.mensaje);

		priceView = (TextView) findViewById(R.id.precio);
		priceView.setTypeface(typeface);

		String temp;
		// With no items ordered, the price is getPosition() times the menu price, for example 3 ×
		// 12.5 = 37.5; otherwise the cart's getTotal() is shown.
		if (orderManager.getItemCount() == 0) {
			temp = String.format(getString(R.string.preciofinal), reservationManager.getPosition() * menuPrice);
		} else {
			temp = String.format(getString(R.string.preciofinal), orderManager.getTotal());
		}
		priceView.setText(temp);
		
		counterView= (TextView) findViewById(R.id.counter);
		counterView.setTypeface(typeface);
		temp= String.format(getString(R.string.comensales), guests);
		counterView.setText(temp);
		
		dayView=(TextView) findViewById(R.id.textdia);
		dayView.setTypeface(typeface);
		temp= String.format(getString(R.string.texto_dia), day);
		dayView.setText(temp);
		
		hourView=(TextView) findViewById(R.id.texthora);
		hourView.setTypeface(typeface);
		temp= String.format(getString(R.string.texto_hora), hour);
		hourView.setText(temp);
		
		// Done last because the price lines above read both objects; moving these calls earlier
		// would change the price that is shown.
		reservationManager.reset();
		orderManager.clear();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(getClass().getName(), "[onRestart]");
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

	public void reservar(View v) {
		
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), Main_Activity.class);
		
		intent.putExtra("mesas", tables);
		intent.putExtra("preciomenu", menuPrice);
		// CLEAR_TOP removes activities above an existing Main_Activity in the task, and the extras
		// are sent again because Main_Activity reads them in onCreate.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	

}
