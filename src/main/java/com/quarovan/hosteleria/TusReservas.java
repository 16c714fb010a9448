/*
 * Lists the user's pending reservations from the PendingReservations singleton, or shows a
 * no-reservations message when there are none. A tap on a grid item goes to
 * TusReservasItemClickListener. showCancelDialog opens a two-button dialog whose listeners get
 * only the activity, where the chosen id is kept. reservar carries the table count and menu price
 * from the launching intent back to Main_Activity.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.ConnectionChecker;

public class TusReservas extends ActionBarActivity {

	
	public com.quarovan.hosteleria.menu.PendingReservations reservasStore;
	ConnectionChecker connection;
	TusReservasAdapter adapter;
	GridView grid;
	Double precioMenu;
	Dialog dialog;
	AsyncTask task;
	int mesas;
	int selectedId;
	Typeface typeface;
	TextView titleText, vacioText;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_tusreservas);

		// Both extras are read from a Bundle that must be present; missing keys give 0 and 0.0.
		this.mesas=getIntent().getExtras().getInt("mesas");
        this.precioMenu=getIntent().getExtras().getDouble("preciomenu");
		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset (getResources ().getAssets (), "HandDrawnShapes.ttf");

		// This singleton is obtained with the application context.
		this.reservasStore = com.quarovan.hosteleria.menu.PendingReservations.getInstance(getApplicationContext());

		this.titleText = (TextView) findViewById(R.id.text);
		titleText.setTypeface(typeface);	
		titleText.setText(R.string.tusreservas);
		
		this.vacioText = (TextView) findViewById(R.id.vacio);
		vacioText.setTypeface(typeface);
		
		// The adapter and grid are set up only when there is at least one reservation; otherwise
		// both stay null.
		if (this.reservasStore.getCount()==0){
			vacioText.setText(R.string.sinreservas);
		}
		else{
			this.adapter = new TusReservasAdapter(this, this.getApplicationContext());
			this.grid = (GridView) findViewById(R.id.gridview);
			this.grid.setAdapter(this.adapter);
			this.grid.setOnItemClickListener(new TusReservasItemClickListener(this));
		}
	}
	
	  /**
	   * Returning to this screen redraws the grid, so changes made to the store while it was away
	   * are shown.
	   */
	  @Override
	  protected void onRestart() {
	    super.onRestart();
	    Log.d(getClass().getName(), "[onRestart]");
	    // No adapter exists when there were no reservations
	    if (this.adapter!=null) this.adapter.notifyDataSetChanged();
	  }	
	  
	  @Override
	  protected void onResume() {
	    	super.onResume();
		
	  }
	  
	  @Override 
	  public void onDestroy(){
		  Log.d(getClass().getName(), "[onDestroy]");
		  super.onDestroy();
	  }
	  
	  public void reservar(View view) {

			Intent intent = new Intent();	
			intent.setClass(this.getApplicationContext(), Main_Activity.class);		
			intent.putExtra("mesas", this.mesas);
            intent.putExtra("preciomenu", this.precioMenu);
			// CLEAR_TOP closes the activities above a running Main_Activity, and finish() ends
			// this screen as well.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			startActivity(intent);
			finish();

		}	  

	  static Dialog showCancelDialog(TusReservas reservas, int selectedId) {
		  // selectedId is stored before the dialog is built, so it is in place before either
		  // button can be pressed.
		  reservas.selectedId = selectedId;
		  reservas.dialog = new Dialog(reservas);
		  reservas.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  reservas.dialog.setContentView(R.layout.dialog_eliminar);
		  TextView text = (TextView) reservas.dialog.findViewById(R.id.text);
		  text.setTypeface(reservas.typeface);
		  text.setText(R.string.cancelar);
		  ((Button) reservas.dialog.findViewById(R.id.Button_reservar)).setOnClickListener(new TusReservasConfirmListener(reservas));
		  ((Button) reservas.dialog.findViewById(R.id.Button_seguir)).setOnClickListener(new TusReservasCancelListener(reservas));
		  reservas.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  reservas.dialog.show();
		  return reservas.dialog;
	  }
	    
}
