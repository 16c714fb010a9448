/*
 * Drives each user task end to end through the real screens against the local server. The order
 * (Cart) and the menu-of-the-day state (TableSlots) are shared singletons that outlive a screen,
 * so a test sets them up directly, opens a screen with withSettings, acts on it, and reads back
 * the next started screen, the stored pedidos rows or the server's free-table count. order()
 * clears the shared order first so that tests do not leak dishes into each other.
 */
package com.quarovan.hosteleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quarovan.hosteleria.database.OrdersDatabase;
import com.quarovan.hosteleria.menu.Cart;
import com.quarovan.hosteleria.menu.Dish;
import com.quarovan.hosteleria.menu.JsonFetcher;
import com.quarovan.hosteleria.menu.TableSlots;

import java.time.Duration;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One test a job of shared/JOBS.md, each through the app's own screens. */
public class JobsTest extends AppHost {

	/**
	 * The index matches the position in Carta's grid, because the Carta test taps row i and
	 * expects CARTA[i] to start.
	 */
	static final Class<?>[] CARTA = { Entrantes.class, Ensaladas.class, Arroces.class, Pasta.class,
			Carne.class, Pescado.class, Postre.class, Bebida.class };
	/**
	 * Index i is the course row i of Menudeldia's grid, tapped in this order.
	 */
	static final Class<?>[] COURSES = { Primeros.class, Segundos.class, Postres.class, Bebidas.class };

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static OrdersDatabase database() {
		// Each helper opens its own connection and closes it when done, so no test leaves the
		// database open while a screen uses it.
		return new OrdersDatabase(RuntimeEnvironment.getApplication()).open();
	}

	/**
	 * Only refer and the day vary between calls. refer is the key that cancelling deletes by, and
	 * the day decides whether start-up keeps the row.
	 */
	static void store(String refer, String dia) {
		ContentValues values = new ContentValues();
		values.put("refer", refer);
		values.put("nombre", "Ana");
		values.put("dia", dia);
		values.put("hora", "14:00");
		values.put("precio", 25.0);
		values.put("comensales", 2);
		OrdersDatabase db = database();
		db.insert("pedidos", values);
		db.close();
	}

	static ArrayList<String> stored() {
		ArrayList<String> refers = new ArrayList<String>();
		OrdersDatabase db = database();
		Cursor cursor = db.query("pedidos", new String[0]);
		while (cursor.moveToNext()) refers.add(cursor.getString(1));
		cursor.close();
		db.close();
		return refers;
	}

	/**
	 * The first element of the reply carries the free-table count under numero, in the same way
	 * the dish lists carry their length.
	 */
	static int freeTables(String dia, String hora) throws Exception {
		ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("dia", dia));
		pairs.add(new BasicNameValuePair("hora", hora));
		return new JsonFetcher().getJsonArray(pairs, "http://demo-server.example/demorestaurante/reservas.php")
				.getJSONObject(0).getInt("numero");
	}

	/** An order of the given dishes, as Carta starts it and the dish lists fill it. */
	static Cart order(double... prices) {
		// Ids start at 101 and names run Plato 0, Plato 1 and so on. For example, order(6.5, 5.0)
		// leaves two entries totalling 11.5.
		Cart cart = Cart.getInstance();
		cart.clear();
		for (int i = 0; i < prices.length; i++) {
			ContentValues values = new ContentValues();
			values.put("id", 101 + i);
			values.put("nombre", "Plato " + i);
			values.put("precio", prices[i]);
			cart.addFromValues(values);
		}
		return cart;
	}

	@Test
	public void startUpDropsPastReservationsAndOpensHomeWithTheSettings() {
		// One row has a past day, one a far future day and one today. Start-up must drop only the
		// past one, leaving refers 2 and 3.
		store("1", "LUNES  2000-01-03");
		store("2", "LUNES  2999-01-07");
		// Today in the same "DAY  yyyy-MM-dd" shape tests the boundary: a reservation for today
		// still counts as not past.
		store("3", "HOY  " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		settle();
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main_Activity.class.getName(), home.getComponent().getClassName());
		assertEquals(10, home.getIntExtra("mesas", 0));
		assertEquals(12.5, home.getDoubleExtra("preciomenu", 0), 0);
		// Splash closes itself once it has started the home screen.
		assertTrue(splash.isFinishing());
		assertEquals("[2, 3]", stored().toString());
	}

	@Test
	public void homeOpensTheFourScreensAndBackAsksBeforeLeaving() {
		Main_Activity home = open(withSettings(Main_Activity.class), Main_Activity.class);
		// Buttons and screens are paired by index, and each click must forward both settings
		// extras unchanged.
		int[] buttons = { R.string.button1, R.string.button2, R.string.button3, R.string.button4 };
		Class<?>[] screens = { Menudeldia.class, Carta.class, TusReservas.class, Restaurante.class };
		for (int i = 0; i < 4; i++) {
			click(home, buttons[i]);
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(10, intent.getIntExtra("mesas", 0));
			assertEquals(12.5, intent.getDoubleExtra("preciomenu", 0), 0);
		}
		// The first back press only opens the exit dialog. "No" closes it and keeps the screen; a
		// second press answered with "si" finishes it.
		home.onBackPressed();
		Dialog exit = dialog();
		exit.findViewById(R.id.Button_no).performClick();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		dialog().findViewById(R.id.Button_si).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void restaurantShowsItsDetailsAndMap() {
		Restaurante restaurante = open(withSettings(Restaurante.class), Restaurante.class);
		assertEquals(restaurante.getString(R.string.telf), text(restaurante, R.id.telf));
		// Under this test setup the map fragment's view is a TextView whose text must hold the
		// coordinates and the restaurant name.
		String map = ((TextView) restaurante.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
		assertTrue(map, map.contains("-33.867, 151.206") && map.contains("Demo Restaurante"));
		click(restaurante, R.string.volver);
		assertEquals(Main_Activity.class.getName(), started(restaurante));
	}

	@Test
	public void cartaStartsAnOrderAndOpensEachCategory() {
		// An order with one dish is set up first, so the test can check that opening Carta empties
		// it.
		order(6.5);
		Carta carta = open(withSettings(Carta.class), Carta.class);
		assertEquals(0, Cart.getInstance().getItemCount());
		GridView grid = (GridView) carta.findViewById(R.id.gridview);
		assertEquals(8, grid.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			tap(grid, i);
			assertEquals(CARTA[i].getName(), started(carta));
		}
		click(carta, R.string.pedido);
		assertEquals(Pedido.class.getName(), started(carta));
	}

	@Test
	public void eachCategoryListsItsDishesWithPhotosAndATapOrdersOne() {
		Cart cart = order();
		for (int i = 0; i < 8; i++) {
			Activity list = open(withSettings(CARTA[i]), (Class<Activity>) CARTA[i]);
			GridView grid = (GridView) list.findViewById(R.id.gridview);
			// The local server gives each category three dishes.
			assertEquals(3, grid.getAdapter().getCount());
			ImageView photo = (ImageView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.image);
			Drawable placeholder = photo.getDrawable();
			// The placeholder is shown at once. settle then runs the photo task, after which the
			// row shows a different drawable.
			settle();
			assertNotSame(CARTA[i].getName(), placeholder, photo.getDrawable());
			String name = rowText(grid, 1, R.id.nombre);
			tap(grid, 1);
			// Each tap appends one entry, so category i's dish sits at index i and the order ends
			// with 8 entries.
			assertEquals(name, cart.getItems().get(i).getName());
			assertEquals(Pedido.class.getName(), started(list));
		}
		assertEquals(8, cart.getItemCount());
	}

	@Test
	public void orderListsItsDishesRemovesOnTapAndAsksTheDiners() {
		order(6.5, 5.0);
		Pedido pedido = open(withSettings(Pedido.class), Pedido.class);
		GridView grid = (GridView) pedido.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		// 6.5 + 5.0 = 11.5. Tapping row 0 removes the 6.5 dish and leaves 5.0.
		assertEquals("Precio: 11.5 €", text(pedido, R.id.precio));
		tap(grid, 0);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Precio: 5.0 €", text(pedido, R.id.precio));
		click(pedido, R.string.reservar);
		Dialog diners = dialog();
		ImageView more = (ImageView) diners.findViewById(R.id.ic_mas);
		// A click and a long press start raising the count. After 450 ms the touch is released,
		// and the extra second of idling checks that the shown count still equals the cart's
		// count. Only count > 2 is asserted, not an exact number.
		more.performClick();
		more.performLongClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
		long now = SystemClock.uptimeMillis();
		more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		String shown = ((TextView) diners.findViewById(R.id.count)).getText().toString();
		assertEquals(shown, String.valueOf(Cart.getInstance().getCount()));
		assertTrue(Cart.getInstance().getCount() > 2);
		// Confirming the diners opens Reservas, while seguir just finishes Pedido.
		diners.findViewById(R.id.Button_connect).performClick();
		assertEquals(Reservas.class.getName(), started(pedido));
		click(pedido, R.string.seguir);
		assertTrue(pedido.isFinishing());
	}

	@Test
	public void emptyOrderPointsBackToTheCarta() {
		// With nothing ordered, confirming the diners leads back to Carta instead of Reservas.
		order();
		Pedido pedido = open(withSettings(Pedido.class), Pedido.class);
		click(pedido, R.string.reservar);
		dialog().findViewById(R.id.Button_connect).performClick();
		assertEquals(Carta.class.getName(), started(pedido));
	}

	@Test
	public void menuOfTheDayFillsEachCourseOfTheDinerAndBooks() {
		Menudeldia menu = open(withSettings(Menudeldia.class), Menudeldia.class);
		// The price comes from the preciomenu extra, and the counter starts at diner 1.
		assertEquals("Precio: 12.5 €", text(menu, R.id.precio));
		assertEquals("Comensal 1", text(menu, R.id.counter));
		GridView grid = (GridView) menu.findViewById(R.id.gridview);
		assertEquals("Primeros", rowText(grid, 0, R.id.nombre));
		// For each course, tapping row i opens that course's list. Choosing its first dish
		// finishes the list, and row i then shows that dish's name in place of the course title.
		for (int i = 0; i < 4; i++) {
			tap(grid, i);
			Activity course = next(menu, (Class<Activity>) COURSES[i]);
			GridView dishes = (GridView) course.findViewById(R.id.gridview);
			String name = rowText(dishes, 0, R.id.nombre);
			tap(dishes, 0);
			assertTrue(course.isFinishing());
			assertEquals(name, rowText(grid, i, R.id.nombre));
		}
		// mas moves to diner 2, whose rows show the course titles again. menos returns to diner 1,
		// so reservar leaves a position of 1 for a single diner.
		click(menu, R.string.mas);
		assertEquals("Comensal 2", text(menu, R.id.counter));
		assertEquals("Primeros", rowText(grid, 0, R.id.nombre));
		click(menu, R.string.menos);
		click(menu, R.string.reservar);
		assertEquals(Reservas.class.getName(), started(menu));
		assertEquals(1, TableSlots.getInstance().getPosition());
	}

	/**
	 * The es qualifier loads the Spanish resources that the day-name pattern and the label checks
	 * rely on.
	 */
	@Test
	@Config(qualifiers = "es")
	public void reservationChecksTheTableAsksTheNameAndStoresIt() throws Exception {
		// reset plus one increment leaves 2 diners, as the counter text confirms.
		Cart cart = order(6.5, 5.0);
		cart.reset();
		cart.increment();
		Reservas reservas = open(withSettings(Reservas.class), Reservas.class);
		assertEquals("Comensales: 2", text(reservas, R.id.counter));
		Spinner days = (Spinner) reservas.findViewById(R.id.spinner_dia);
		// Each day offered must read "DAY  yyyy-MM-dd" with two spaces. The pattern leaves out
		// LUNES, so Monday is never offered, and at least five days must be listed.
		for (int i = 0; i < days.getCount(); i++) {
			assertTrue((String) days.getItemAtPosition(i), ((String) days.getItemAtPosition(i))
					.matches("(MARTES|MIERCOLES|JUEVES|VIERNES|SABADO|DOMINGO)  \\d{4}-\\d{2}-\\d{2}"));
		}
		assertTrue(days.getCount() >= 5);
		String dia = (String) days.getSelectedItem();
		String hora = (String) ((Spinner) reservas.findViewById(R.id.spinner_hora)).getSelectedItem();
		// The availability check runs as a task and settle brings up the name dialog. The second
		// settle runs the booking.
		click(reservas, R.string.reservar);
		settle();
		Dialog name = dialog();
		((EditText) name.findViewById(R.id.EditText_Pwd1)).setText("Ana");
		name.findViewById(R.id.Button_connect).performClick();
		settle();
		Intent done = shadowOf(reservas).getNextStartedActivity();
		assertEquals(Finreserva.class.getName(), done.getComponent().getClassName());
		// The extras pass the diners and the chosen day on to Finreserva. One row is stored on the
		// device, and the server's free tables for that slot drop from 10 to 9.
		assertEquals(2, done.getIntExtra("comensales", 0));
		assertEquals(dia, done.getStringExtra("dia"));
		assertEquals(1, stored().size());
		assertEquals(9, freeTables(dia, hora));
	}

	@Test
	public void confirmationShowsThePriceAndEmptiesTheOrderAndTheMenu() {
		order(6.5, 5.0);
		Intent intent = withSettings(Finreserva.class).putExtra("dia", "MARTES  2026-12-22")
				.putExtra("hora", "14:00").putExtra("comensales", 2);
		Finreserva fin = open(intent, Finreserva.class);
		// The price is 6.5 + 5.0 = 11.5, formatted with preciofinal, and showing it empties the
		// order.
		assertEquals(String.format(fin.getString(R.string.preciofinal), 11.5), text(fin, R.id.precio));
		assertEquals("Comensales: 2", text(fin, R.id.counter));
		assertEquals("Día: MARTES  2026-12-22", text(fin, R.id.textdia));
		assertEquals(0, Cart.getInstance().getItemCount());
		// The menu of the day: diners times the menu price.
		TableSlots.getInstance().setPosition(3);
		fin = open(intent, Finreserva.class);
		assertEquals(String.format(fin.getString(R.string.preciofinal), 37.5), text(fin, R.id.precio));
		assertEquals(1, TableSlots.getInstance().getPosition());
		click(fin, R.string.volver);
		assertEquals(Main_Activity.class.getName(), started(fin));
	}

	@Test
	public void yourReservationsListsAndCancelsThem() throws Exception {
		// Books straight on the server first, reading the new id from element 1 of the reply, and
		// stores the same id locally so the device and the server agree.
		ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("dia", "JUEVES  2999-01-03"));
		pairs.add(new BasicNameValuePair("hora", "21:00"));
		pairs.add(new BasicNameValuePair("nombre", "Ana"));
		String id = new JsonFetcher().getJsonArray(pairs, "http://demo-server.example/demorestaurante/altareserva.php")
				.getJSONObject(1).getString("id");
		store(id, "JUEVES  2999-01-03");
		TusReservas tus = open(withSettings(TusReservas.class), TusReservas.class);
		GridView grid = (GridView) tus.findViewById(R.id.gridview);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Nombre: Ana", rowText(grid, 0, R.id.nombre));
		// The first tap answered with seguir only closes the dialog. The second, answered with
		// reservar, cancels: the row and the stored entry go, the empty text shows, and the server
		// is back to 10 free tables.
		tap(grid, 0);
		Dialog cancel = dialog();
		cancel.findViewById(R.id.Button_seguir).performClick();
		assertFalse(cancel.isShowing());
		tap(grid, 0);
		dialog().findViewById(R.id.Button_reservar).performClick();
		settle();
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(tus.getString(R.string.sinreservas), text(tus, R.id.vacio));
		assertEquals(0, stored().size());
		assertEquals(10, freeTables("JUEVES  2999-01-03", "21:00"));
		click(tus, R.string.volver);
		assertEquals(Main_Activity.class.getName(), started(tus));
		// One the server no longer holds: it refuses the cancel, and the device keeps it.
		store("999", "JUEVES  2999-01-03");
		tus = open(withSettings(TusReservas.class), TusReservas.class);
		tap((GridView) tus.findViewById(R.id.gridview), 0);
		dialog().findViewById(R.id.Button_reservar).performClick();
		settle();
		assertEquals(1, ((GridView) tus.findViewById(R.id.gridview)).getAdapter().getCount());
		assertEquals("[999]", stored().toString());
	}
}
