/*
 * Shows the current order held in the shared Cart. onCreate and onRestart write the cart total
 * into the price label and refresh a grid whose clicks go to RemoveOrderItemClickListener.
 * reservar either shows a notice for an empty cart or opens a count dialog whose plus and minus
 * images carry listeners built with this activity. incrementDiners and decrementDiners keep the
 * diners field, its label and the cart's count in step. The dialog's confirm button continues
 * through GoToReservasClickListener, and seguir closes the screen.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.Cart;

/**
 * Activity with order info after an order has been managed
 */
public class Pedido extends ActionBarActivity {

	Intent intent;
	/**
	 * tableCount and price are extras read in onCreate and kept on the activity. The local String
	 * price in onCreate and onRestart shadows the Double field without changing it.
	 */
	int tableCount;
	Double price;
	Dialog dialog;
	PedidoAdapter adapter;
	TextView countView;
	/**
	 * Diner count shown in the quantity dialog, kept between 1 and 6 by incrementDiners and
	 * decrementDiners.
	 */
	public int diners;
	Typeface typeface;
	GridView gridView;
	/** Hold any order data */
	public Cart orderManager;

	/**
	 * handler and the two flags are not read or written by this class's own methods. The listeners
	 * built in reservar receive this activity and so can reach them.
	 */
	Handler handler = new Handler();
	boolean incrementing = false;
	boolean decrementing = false;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pedido);
		tableCount = getIntent().getExtras().getInt("mesas");
		price = getIntent().getExtras().getDouble("preciomenu");
		getSupportActionBar().hide();

		this.typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");
		TextView titleView = (TextView) this.findViewById(R.id.text);
		titleView.setTypeface(this.typeface);
		titleView.setText(R.string.pedido);
		
		this.getApplicationContext();
		this.orderManager = Cart.getInstance();
		
		TextView priceView = (TextView) this.findViewById(R.id.precio);
		priceView.setTypeface(this.typeface);
		String price = String.format(
				this.getString(R.string.precio),
				String.valueOf(this.orderManager.getTotal()));
		priceView.setText(price);

		// Grid view
		this.adapter = new PedidoAdapter(this, this.getApplicationContext());
		this.gridView = (GridView) this.findViewById(R.id.gridview);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new RemoveOrderItemClickListener(this));

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(getClass().getName(), "[onRestart]");
		// The cart may change while this screen is stopped, so the grid and the total are rebuilt
		// on every return. The total is formatted with String.valueOf, so 25.0 shows as "25.0".
		this.adapter.notifyDataSetChanged();
		TextView priceView = (TextView) this.findViewById(R.id.precio);
		priceView.setTypeface(this.typeface);
		String price = String.format(
				this.getString(R.string.precio),
				String.valueOf(this.orderManager.getTotal()));
		priceView.setText(price);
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
	 * Controls the reservation action
	 * @param view
	 */
	public void reservar(View view) {
		// An empty cart gets a notice dialog instead of the quantity dialog, and its button hands
		// this activity to GoToCartaClickListener.
		if (this.orderManager.getItemCount() == 0) {
			this.dialog = new Dialog(this);
			this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.dialog.setContentView(R.layout.dialog_comensales);
			TextView text = (TextView) this.dialog.findViewById(R.id.text);
			text.setTypeface(this.typeface);
			text.setText(R.string.button_otro);
			Button dialogButtonOk = (Button) this.dialog.findViewById(R.id.Button_connect);
			dialogButtonOk.setOnClickListener(new GoToCartaClickListener(this));
			this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			this.dialog.show();
		} else {
			/* The diner count starts at one */
			this.diners = 1;
			// The cart is reset before the count is shown, so each opening of the dialog pairs
			// diners = 1 with a freshly reset cart.
			this.orderManager.reset();
			this.dialog = new Dialog(this);
			this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.dialog.setContentView(R.layout.custom_cant_dialog);
			TextView text = (TextView) this.dialog.findViewById(R.id.text);
			text.setTypeface(this.typeface);
			text.setText(R.string.dialog_cant);

			this.countView = (TextView) this.dialog.findViewById(R.id.count);
			this.countView.setTypeface(this.typeface);
			this.countView.setText(String.valueOf(this.diners));
			ImageView imageView = (ImageView) dialog
					.findViewById(R.id.ic_mas);
			// Click, long-click and touch listeners are all attached to each image, and every
			// listener is given this activity.
			imageView.setOnClickListener(new IncrementClickListener(this));
			imageView.setOnLongClickListener(new IncrementLongClickListener(this));
			imageView.setOnTouchListener(new IncrementTouchListener(this));
			ImageView imageView2 = (ImageView) this.dialog
					.findViewById(R.id.ic_menos);
			imageView2.setOnClickListener(new DecrementClickListener(this));
			imageView2.setOnLongClickListener(new DecrementLongClickListener(this));
			imageView2.setOnTouchListener(new DecrementTouchListener(this));
			Button dialogButtonOk = (Button) dialog
					.findViewById(R.id.Button_connect);
			// The confirm button continues through GoToReservasClickListener with this activity.
			dialogButtonOk.setOnClickListener(new GoToReservasClickListener(this));
			this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.show();
		}
	}

	public void seguir(View view) {
		// Closes this screen and returns to whichever activity lies below it in the back stack.
		this.finish();
	}
 
	/**
	 * Needs the quantity dialog from reservar's non-empty branch, because countView is only
	 * assigned there. At 1 the call does nothing, so the count never drops below one. Otherwise
	 * the label and the cart's decrement move together, so 3 becomes 2.
	 */
	public final void decrementDiners() {
		if (this.diners > 1) {
			this.diners--;
			this.countView.setText(String.valueOf(this.diners));
			this.orderManager.decrement();
		}
	}
 
	/**
	 * Has the same precondition as decrementDiners. At 6 the call does nothing. Otherwise the
	 * count rises by one, so 5 becomes 6, and the cart's increment is called once.
	 */
	public final void incrementDiners() {
		if (this.diners < 6) {
			this.diners++;
			this.countView.setText(String.valueOf(this.diners));
			this.orderManager.increment();
		}
	}
}
