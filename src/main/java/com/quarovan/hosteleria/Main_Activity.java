/*
 * Home screen with four buttons: onCreate reads the table count and menu price extras and sets the
 * hand-drawn font and a label on each button. Each button handler opens one screen (Menudeldia,
 * Carta, TusReservas or Restaurante) and passes the same two extras on, which keeps them available
 * to the screens reached from here. Pressing back opens an exit confirmation dialog instead of
 * leaving.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarovan.hosteleria.image.ImageLoader;

public class Main_Activity extends ActionBarActivity {

	Button dayMenuButton;
	Button cartButton;
	Button reservationsButton;
	Button restaurantButton;
	Typeface typeface;
	int tables;
	Double menuPrice;
	Dialog exitDialog;
	public ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Finreserva relaunches this activity with these two extras; any launch without extras
		// makes getExtras() null, and this line throws.
		tables = getIntent().getExtras().getInt("mesas");
		menuPrice = getIntent().getExtras().getDouble("preciomenu");

		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");

		dayMenuButton = (Button) findViewById(R.id.button1);
		dayMenuButton.setTypeface(typeface);
		dayMenuButton.setText(R.string.button1);

		cartButton = (Button) findViewById(R.id.button2);
		cartButton.setTypeface(typeface);
		cartButton.setText(R.string.button2);

		reservationsButton = (Button) findViewById(R.id.button3);
		reservationsButton.setTypeface(typeface);
		reservationsButton.setText(R.string.button3);

		restaurantButton = (Button) findViewById(R.id.button4);
		restaurantButton.setTypeface(typeface);
		restaurantButton.setText(R.string.button4);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Returning true consumes the settings item without doing anything else.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * super is not called, so back never closes this activity directly; the confirm button goes to
	 * ExitConfirmClickListener and the cancel button to DismissDialogClickListener, both given
	 * this activity.
	 */
	@Override
	public void onBackPressed() {
		// A new dialog is built on every back press and stored in exitDialog, replacing the
		// earlier reference.
		exitDialog = new Dialog(this);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.custom_salir);
		TextView diatxt = (TextView) exitDialog.findViewById(R.id.text);
		diatxt.setTypeface(typeface);
		diatxt.setText(R.string.dialog_salir);

		Button ButtonSi = (Button) exitDialog.findViewById(R.id.Button_si);
		ButtonSi.setOnClickListener(new ExitConfirmClickListener(this));

		Button ButtonNo = (Button) exitDialog.findViewById(R.id.Button_no);
		ButtonNo.setOnClickListener(new DismissDialogClickListener(this));

		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		exitDialog.show();
	}


	/**
	 * Public with a single View parameter, the form Android needs for a handler named in a
	 * layout's onClick attribute.
	 */
	public void button1(View v) {
		Intent intent = new Intent(this, Menudeldia.class);
			intent.putExtra("mesas", tables);
			intent.putExtra("preciomenu", menuPrice);
			startActivity(intent);
	}

	/**
	 * Opens Carta, which reads mesas and preciomenu from its extras in onCreate and would fail
	 * without them.
	 */
	public void button2(View v) {

		Intent intent = new Intent(this, Carta.class);
		intent.putExtra("mesas", tables);
		intent.putExtra("preciomenu", menuPrice);
		startActivity(intent);
	}

	public void button3(View v) {

		Intent intent = new Intent(this, TusReservas.class);
		intent.putExtra("mesas", tables);
		intent.putExtra("preciomenu", menuPrice);
		startActivity(intent);
	}

	public void button4(View v) {

		Intent intent = new Intent(this, Restaurante.class);
		intent.putExtra("mesas", tables);
		intent.putExtra("preciomenu", menuPrice);
		startActivity(intent);
	}
	
	
	
}
