/*
 * Info screen with the restaurant's heading, address and phone text, plus a map with one marker at
 * fixed coordinates. It keeps the table count and menu price it received so reservar can pass them
 * back when returning to Main_Activity.
 */
package com.quarovan.hosteleria;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class Restaurante extends ActionBarActivity {

	int mesas;
	Double precioMenu;
	private GoogleMap map;
	Typeface typeface;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_restaurante);


		// Missing extras default to 0 and 0.0.
		mesas=getIntent().getExtras().getInt("mesas");

	

        precioMenu=getIntent().getExtras().getDouble("preciomenu");

		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset (getResources ().getAssets (), "HandDrawnShapes.ttf");
		
		TextView text = (TextView) findViewById(R.id.text);
		text.setTypeface(typeface);	
		text.setText(R.string.restaurante);
		
		TextView direcc = (TextView) findViewById(R.id.direcc);
		direcc.setTypeface(typeface);	
		direcc.setText(R.string.direcc);
		
		TextView telf = (TextView) findViewById(R.id.telf);
		telf.setTypeface(typeface);	
		telf.setText(R.string.telf);
		
        // The map comes from the fragment in the layout set above, so setContentView must run
        // first.
        this.map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        this.map.b();
        LatLng demo = new LatLng(-33.867, 151.206);
        this.map.c();
        // The camera is centred on the marker's point before the marker is added.
        this.map.moveCamera(CameraUpdateFactory.newLatLng(demo));
        this.map.addMarker(new MarkerOptions()
                        .title("Demo Restaurante")
                        .snippet("The best restaurant in Australia.")
                        .position(demo)
        );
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
			intent.putExtra("mesas", mesas);
            intent.putExtra("preciomenu", precioMenu);

			// CLEAR_TOP closes any activities stacked above a running Main_Activity, and finish()
			// then ends this screen too, so Back does not come here.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			startActivity(intent);
			finish();
			
		}

	    
}
