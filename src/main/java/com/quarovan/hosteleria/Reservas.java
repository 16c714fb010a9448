/*
 * Booking screen: it reads the table count and menu price from the launching intent, shows a diner
 * count, and offers a day picker and an hour picker. The day list is built here from the calendar;
 * the hours come from the horario_arrays resource. Tapping reserve copies both selections into
 * fields and runs ReservaCheckTask, which onDestroy cancels. The static dialog builders store
 * their dialog on the activity, and the name dialog also stores its input and error views.
 * showError and the click listeners reach these views through the activity reference.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.ConnectionChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Reservas extends ActionBarActivity {

	public com.quarovan.hosteleria.menu.TableSlots reservationStore;
	public com.quarovan.hosteleria.menu.Cart guestStore;
	ConnectionChecker connection;
	EditText nombreInput;
	Spinner diaSpinner, horaSpinner;
	Dialog dialog;
	AsyncTask task;
	int mesas, mesa;
	Double precioMenu;
	String selectedDia, selectedHora , nombre;
	Typeface typeface;
	TextView titleText, counterText, horaLabel, errorText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_reservas);
		


		// getExtras() must be non-null because this screen expects mesas and preciomenu in its
		// intent; a missing key yields 0 and 0.0.
		mesas=getIntent().getExtras().getInt("mesas");
        precioMenu=getIntent().getExtras().getDouble("preciomenu");

		getSupportActionBar().hide();
		typeface = Typeface.createFromAsset (getResources ().getAssets (), "HandDrawnShapes.ttf");
				
		getApplicationContext();
		this.reservationStore = com.quarovan.hosteleria.menu.TableSlots.getInstance();		
		getApplicationContext();
		this.guestStore = com.quarovan.hosteleria.menu.Cart.getInstance();		
		
		counterText = (TextView) findViewById(R.id.counter);
		counterText.setTypeface(typeface);
		String text = getString(R.string.comensales);
        // With no items in guestStore, the count comes from reservationStore.getPosition();
        // otherwise guestStore.getCount() is shown, formatted into the comensales string.
        if (this.guestStore.getItemCount()==0) text = String.format(text,  String.valueOf(this.reservationStore.getPosition()));
        else text = String.format(text,  String.valueOf(this.guestStore.getCount()));
        counterText.setText(text);
		
		titleText = (TextView) findViewById(R.id.text);
		titleText.setTypeface(typeface);	
		titleText.setText(R.string.dia);

		horaLabel = (TextView) findViewById(R.id.text1);
		horaLabel.setTypeface(typeface);	
		horaLabel.setText(R.string.hora);
				
		List<String> list = new ArrayList<String>();
		
		// calendar supplies the yyyy-MM-dd text and cal supplies the weekday name. Both start at
		// the current time and advance one day per pass, so they stay on the same day.
		Calendar calendar = new GregorianCalendar();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Locale.ENGLISH makes the weekday names match the English literals below, whatever the
		// device language.
		SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.ENGLISH);		 
		
		Calendar cal = Calendar.getInstance();
		Date date ;
		String today;
		
		// Next six days, Mondays left out
		for (int i=0; i<6; i++){
			date = calendar.getTime();	
			today = sdf.format(date);
			date = cal.getTime();	
			String dia = sdf2.format(date);
			if (dia.equals("Monday")) dia="LUNES";
			if (dia.equals("Tuesday")) dia="MARTES";
			if (dia.equals("Wednesday")) dia="MIERCOLES";
			if (dia.equals("Thursday")) dia="JUEVES";
			if (dia.equals("Friday")) dia="VIERNES";
			if (dia.equals("Saturday")) dia="SABADO";
			if (dia.equals("Sunday")) dia="DOMINGO";
			String   entry = dia+"  "+today;
			// Six consecutive days contain at most one Monday, so the list ends with five entries,
			// or six when today is Tuesday. Each entry is the Spanish day name, two spaces, then
			// the date.
			if (!(dia).equals("LUNES")) list.add(entry);
			calendar.add( Calendar.DAY_OF_MONTH ,1 );
			cal.add( Calendar.DAY_OF_MONTH ,1 );
		}
		
		diaSpinner = (Spinner) findViewById(R.id.spinner_dia);
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_row, list);
	    adapter.setDropDownViewResource(R.layout.spinner_dropdown);
	    diaSpinner.setAdapter(adapter);
		

	    horaSpinner = (Spinner) findViewById(R.id.spinner_hora);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
		        R.array.horario_arrays, R.layout.spinner_row);
		adapter2.setDropDownViewResource(R.layout.spinner_dropdown);
	    horaSpinner.setAdapter(adapter2); 
	    

	    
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
	  public void onDestroy(){
		  Log.d(getClass().getName(), "[onDestroy]");
		  super.onDestroy();
		  // cancel(true) also interrupts the background thread if the task is still running.
		  if (this.task!=null) this.task.cancel(true);
		  
	  }	  

	  public void reservar(View view) {
		  // An empty day list leaves no selection, and then nothing happens.
		  if (this.diaSpinner.getSelectedItem()!=null){
			  this.selectedDia=(String) this.diaSpinner.getSelectedItem();
			  this.selectedHora=(String) this.horaSpinner.getSelectedItem();
			  // The chosen day and hour are left in fields for the task, and the task is kept so
			  // onDestroy can cancel it.
			  this.task = new ReservaCheckTask(this);
			  this.task.execute(new Void[0]);
		  }
	  }

	  /**
	   * Builds a dialog with no title and a transparent window background. It is stored in
	   * reservas.dialog, replacing any earlier one, and its button is wired to
	   * ReservasCancelClickListener.
	   */
	  static Dialog showDisponibleDialog(Reservas reservas) {
		  reservas.dialog = new Dialog(reservas);
		  reservas.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  reservas.dialog.setContentView(R.layout.dialog_comensales);
		  TextView text = (TextView) reservas.dialog.findViewById(R.id.text);
		  text.setTypeface(reservas.typeface);
		  text.setText(R.string.button_disponible);
		  ((Button) reservas.dialog.findViewById(R.id.Button_connect)).setOnClickListener(new ReservasCancelClickListener(reservas));
		  reservas.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  reservas.dialog.show();
		  return reservas.dialog;
	  }

	  static Dialog showNombreDialog(Reservas reservas) {
		  reservas.dialog = new Dialog(reservas);
		  reservas.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  reservas.dialog.setContentView(R.layout.dialog_reservar);
		  TextView text = (TextView) reservas.dialog.findViewById(R.id.text);
		  text.setTypeface(reservas.typeface);
		  text.setText(R.string.nombre);
		  // nombreInput and errorText are assigned only here, so showError and anything that reads
		  // the name need this dialog shown first.
		  reservas.nombreInput = (EditText) reservas.dialog.findViewById(R.id.EditText_Pwd1);
		  reservas.errorText = (TextView) reservas.dialog.findViewById(R.id.TextView_PwdProblem);
		  ((Button) reservas.dialog.findViewById(R.id.Button_connect)).setOnClickListener(new ReservasSubmitClickListener(reservas));
		  reservas.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  reservas.dialog.show();
		  return reservas.dialog;
	  }
	  
	  public final void showError(){
		 this.errorText.setText(R.string.error_reserva);
	  }
	    
}
