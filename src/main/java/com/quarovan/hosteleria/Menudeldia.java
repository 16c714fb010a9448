/*
 * Runs the set-menu screen, where the diners at one table are handled one at a time and each fills
 * four course slots in the shared TableSlots instance. onCreate resets that instance, reads the
 * seat limit and menu price from the launching intent, and builds a category grid whose clicks go
 * to CategoryItemClickListener. The plus and minus buttons move the current diner with advance and
 * retreat and then redraw the counter and the grid. reservar fixes the diner count and passes the
 * same extras on to Reservas. Each of these actions is refused with the same notice dialog when
 * the current diner's slots are not in an allowed state.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.CourseCategories;
import com.quarovan.hosteleria.menu.TableSlots;

/**
 * Menu activity with categories.
 */
public class Menudeldia extends ActionBarActivity {

	/**
	 * Label showing the current diner number, rewritten after every advance, retreat or rebuild.
	 */
	TextView counterView;
	TextView titleView;
	GridView gridView;
	Intent reservationIntent;
	/**
	 * Value of the "mesas" extra; it is not used here except to be passed on unchanged to
	 * Reservas.
	 */
	int tableCount;
	Typeface typeface;
	/**
	 * Value of the "preciomenu" extra, shown in the price label and forwarded to Reservas;
	 * getDouble yields 0.0 when the key is absent.
	 */
	Double price;
	TextView priceView;
	/**
	 * Latest notice dialog; each call to showComensalesDialog replaces it with a new one.
	 */
	Dialog dialog;
	MenuAdapter adapter;
	/** Class holding all data related to the menu */
	public CourseCategories menuStore;
	/** Class holding interactions with the tables */
	public TableSlots tableManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        Log.d(getClass().getName(), "[onCreate]");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		// Requires the launching intent to carry extras, because getExtras() returns null
		// otherwise and this line then throws.
		tableCount = getIntent().getExtras().getInt("mesas");
		price = getIntent().getExtras().getDouble("preciomenu");
        getSupportActionBar().hide();
		typeface = Typeface.createFromAsset(getResources().getAssets(),
				"HandDrawnShapes.ttf");
		this.getApplicationContext();
		this.menuStore = CourseCategories.getInstance();
		this.getApplicationContext();
		this.tableManager = TableSlots.getInstance();
		// The shared slots are cleared every time this screen is created, so a new visit starts a
		// fresh table. onRestart does not reset them, so coming back from a category keeps what
		// was chosen.
		tableManager.reset();

		titleView = (TextView) findViewById(R.id.text);
		titleView.setTypeface(typeface);
		titleView.setText(R.string.menudeldia);

		priceView = (TextView) findViewById(R.id.precio);
		priceView.setTypeface(typeface);
		// The precio string resource is a format pattern, and the price is inserted as its
		// String.valueOf text, so 12.5 appears as "12.5".
		String precio = String.format(getString(R.string.precio),
				String.valueOf(price));
		priceView.setText(precio);

		counterView = (TextView) findViewById(R.id.counter);
		counterView.setTypeface(typeface);
		String comensal = String.format(getString(R.string.comensal),
				String.valueOf(tableManager.getPosition()));
		counterView.setText(comensal);
		//GridView
		adapter = new MenuAdapter(this, this.getApplicationContext());
		this.gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(adapter);
		// Item clicks go to CategoryItemClickListener, which is given this activity and so can
		// reach the public menuStore and tableManager.
		gridView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
        Log.d(getClass().getName(), "[onRestart]");
		// Redraws the grid when the user comes back, since the shared TableSlots instance may have
		// been changed by another screen while this one was stopped.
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
	 * Increases the number of seats, if possible.
	 * 
	 * @param view
	 */
	public void comensalesmas(View view) {
		// Diner positions run from 1 to 6, and at 6 the press does nothing and shows no dialog.
		// Diner p owns slot indices (p-1)*4 to (p-1)*4+3, so at position 2 the check reads slots
		// 4, 5, 6 and 7. An id of 0 marks a course that has not been chosen.
		if (tableManager.getPosition() < 6) {
			// The current diner must have chosen all four courses
			if ( tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 0).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 1).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 2).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 3).getId() != 0){
				// The next diner starts only when all four slots are set; the counter and the grid
				// are then redrawn for the new position.
				tableManager.advance();
				String comensal = String.format(getString(R.string.comensal), String.valueOf(tableManager.getPosition()));
				counterView.setText(comensal);
				adapter.notifyDataSetChanged();
			}else{
				showComensalesDialog(); 
			}
		}
	}
	
	/**
	 * Decreases the number of seats, if possible.
	 * 
	 * @param view
	 */
	
	public void comensalesmenos(View view) {
		// At position 1 the press is ignored. Because && binds tighter than ||, the test reads as
		// (all four slots are 0) or (all four are non-zero). A part-filled diner, for example ids
		// 7, 0, 0, 0 at position 2, gets the dialog instead of stepping back.
		if (tableManager.getPosition() > 1) {
			// All courses of the current diner are empty, or all are chosen.
			if (
					// Empty table
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 0).getId() == 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 1).getId() == 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 2).getId() == 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 3).getId() == 0
					||
					// Full table
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 0).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 1).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 2).getId() != 0 &&
					tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 3).getId() != 0 ){
				tableManager.retreat();
				String comensal = String.format(getString(R.string.comensal), String.valueOf(tableManager.getPosition()));
				counterView.setText(comensal);
				adapter.notifyDataSetChanged();
			}else{
				showComensalesDialog();
			}
		}
	}

	/**
	 * Sets the diner count to the diners with a first course chosen and
	 * opens the reservation screen.
	 * 
	 * @param view
	 */
	public void reservar(View view) {
		// Booking needs the current diner to be complete, using the same four-slot test as
		// comensalesmas.
		if ( tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 0).getId() != 0 &&
				tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 1).getId() != 0 &&
				tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 2).getId() != 0 &&
				tableManager.getSlots().get((tableManager.getPosition()-1)*4 + 3).getId() != 0 ){

			// Sets the diner count to the number of leading diners whose first-course slot is
			// filled, checking slots 4, 8, 12, 16 and 20 in turn. For example, if slots 4 and 8
			// are set and 12 is 0, the position becomes 3. Slot 0 is not checked, so the count is
			// at least 1.
			if( tableManager.getSlots().get(4).getId() == 0) tableManager.setPosition(1);
			else if( tableManager.getSlots().get(8).getId() == 0) tableManager.setPosition(2);
			else if( tableManager.getSlots().get(12).getId() == 0) tableManager.setPosition(3);
			else if( tableManager.getSlots().get(16).getId() == 0) tableManager.setPosition(4);
			else if( tableManager.getSlots().get(20).getId() == 0) tableManager.setPosition(5);
			else tableManager.setPosition(6);

			reservationIntent = new Intent();;
			reservationIntent.setClass(this.getApplicationContext(), Reservas.class);

			// Both extras are forwarded under the same keys that onCreate read them from.
			reservationIntent.putExtra("mesas", tableCount);
			reservationIntent.putExtra("preciomenu", price);
			startActivity(reservationIntent);
		}else{
			showComensalesDialog(); 
		}
	}   

	// Shown when the current diner has not chosen all courses
	private Dialog showComensalesDialog(){
		// Builds a new untitled dialog on each call, and the transparent ColorDrawable(0)
		// background lets the layout's own shape show. Its button is wired to a
		// CancelDialogClickListener given this activity. All three callers ignore the returned
		// dialog.
		this.dialog = new Dialog(this);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setContentView(R.layout.dialog_comensales);
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setTypeface(typeface);
		text.setText(R.string.button_otro);
		Button dialogButtonOk = (Button) dialog.findViewById(R.id.Button_connect);
		dialogButtonOk.setOnClickListener(new CancelDialogClickListener(this));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.show();
		return dialog;
	}
}
