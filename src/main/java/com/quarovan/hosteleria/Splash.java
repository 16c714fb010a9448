/*
 * Launch screen that shows a progress bar and immediately runs SplashLoadTask. The task is kept in
 * a field so onDestroy can cancel it. showConnectDialog builds a dialog with no title, stores it
 * on the activity, and hands its button to SplashRetryListener.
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.ConnectionChecker;

public class Splash extends ActionBarActivity {
	ConnectionChecker connection;
	Dialog dialog;
	AsyncTask task;
	Double precioMenu;
	Typeface typeface;
	int mesas;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
		getSupportActionBar().hide();
		// The progress bar is made visible here, before the task starts.
		findViewById(R.id.progressbar).setVisibility(View.VISIBLE);

		// showConnectDialog applies this typeface, so it must be loaded before that dialog can be
		// built.
		this.typeface = Typeface.createFromAsset (getResources ().getAssets (), "HandDrawnShapes.ttf");
		
		this.task = new SplashLoadTask(this);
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
		  // cancel(true) interrupts the load if the screen is destroyed first.
		  if (this.task!=null) this.task.cancel(true);
	  }

	  static Dialog showConnectDialog(Splash splash) {
		  splash.dialog = new Dialog(splash);
		  splash.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  splash.dialog.setContentView(R.layout.dialog_connect);
		  TextView text = (TextView) splash.dialog.findViewById(R.id.text);
		  text.setTypeface(splash.typeface);
		  text.setText(R.string.dialog_connect);
		  ((Button) splash.dialog.findViewById(R.id.Button_connect)).setOnClickListener(new SplashRetryListener(splash));
		  splash.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  splash.dialog.show();
		  return splash.dialog;
	  }
}
