/*
 * Screen for the segundos dishes: it sets up the heading, fetches the TableSlots singleton, and
 * starts SegundosLoadTask at once in onCreate. The task is kept so onDestroy can cancel it.
 * showConnectDialog builds the connection dialog, whose button goes to SegundosConfirmListener.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.graphics.Color;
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

public class Segundos extends ActionBarActivity {

	SegundosDishAdapter adapter;
	GridView grid;
	public com.quarovan.hosteleria.menu.DishSource segundosStore;
	public com.quarovan.hosteleria.menu.TableSlots reservationStore;
	ConnectionChecker connection;
	Dialog dialog;
	AsyncTask task;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		
		// Reuses the activity_primeros layout, so this screen's views come from that file.
		setContentView(R.layout.activity_primeros);
		getSupportActionBar().hide();		
		typeface = Typeface.createFromAsset (getResources ().getAssets (), "HandDrawnShapes.ttf");
		
		TextView text = (TextView) findViewById(R.id.text);
		text.setTypeface(typeface);	
		text.setText(R.string.segundos);

		
		getApplicationContext();
		this.reservationStore = com.quarovan.hosteleria.menu.TableSlots.getInstance();		

		
		// The load starts only after setContentView and the field setup above.
		this.task = new SegundosLoadTask(this);
		this.task.execute(new Void[0]);

	}
	
	  @Override
	  protected void onResume() {
	    	super.onResume();
		
	  }
	  
	  @Override 
	  public void onDestroy(){
		  Log.d(getClass().getName(), "[onDestroy]");
		  super.onDestroy();
		  // cancel(true) interrupts the load if it is still running when the screen goes away.
		  if (this.task!=null) this.task.cancel(true);
		  
	  }	  
	  
	  /**
	   * The dialog replaces any earlier one in segundos.dialog and gets a transparent window
	   * background, so only the layout's own drawing shows.
	   */
	  static Dialog showConnectDialog(Segundos segundos) {
		  segundos.dialog = new Dialog(segundos);
		  segundos.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  segundos.dialog.setContentView(R.layout.dialog_connect);
		  TextView text = (TextView) segundos.dialog.findViewById(R.id.text);
		  text.setTypeface(segundos.typeface);
		  text.setText(R.string.dialog_connect);
		  ((Button) segundos.dialog.findViewById(R.id.Button_connect)).setOnClickListener(new SegundosConfirmListener(segundos));
		  segundos.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  segundos.dialog.show();
		  return segundos.dialog;
	  }

	    
}
