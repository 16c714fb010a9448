/*
 * Covers the guards the user tasks depend on: a diner moves on only with a complete menu, the
 * diner count stays within 1 to 6, lists and start-up retry after a lost connection, a bad or
 * short server answer is handled, a booking needs a name and a free table, and an empty
 * reservation list says so. Some tests move the proxy port to a throwaway HttpServer that returns
 * a fixed body, and they must point back at the shared server afterwards.
 */
package com.quarovan.hosteleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.widget.GridView;
import android.widget.TextView;

import com.quarovan.hosteleria.menu.Cart;
import com.quarovan.hosteleria.menu.MeatList;
import com.quarovan.hosteleria.menu.TableSlots;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import restaurante.RestaurantServer;

/** The rules, branches and error paths that the jobs rest on. */
public class RulesTest extends AppHost {

	/**
	 * All twelve list screens: the eight carta categories followed by the four menu-of-the-day
	 * courses.
	 */
	static final Class<?>[] LISTS = { Entrantes.class, Ensaladas.class, Arroces.class, Pasta.class,
			Carne.class, Pescado.class, Postre.class, Bebida.class, Primeros.class, Segundos.class,
			Postres.class, Bebidas.class };

	static String dialogText() {
		return ((TextView) dialog().findViewById(R.id.text)).getText().toString();
	}

	/**
	 * Fills one menu slot directly, without the course screens. As the diner test uses them, slots
	 * 0 to 3 belong to diner 1 and slots 4 to 7 to diner 2.
	 */
	static void choose(int slot) {
		ContentValues values = new ContentValues();
		values.put("id", 301 + slot);
		values.put("nombre", "Plato " + slot);
		values.put("precio", 4.0);
		TableSlots.getInstance().replaceSlot(values, slot);
	}

	/** Answers every request with body, as a server that misbehaves would. */
	static HttpServer answering(String body) throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		fake.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		fake.start();
		System.setProperty("http.proxyPort", String.valueOf(fake.getAddress().getPort()));
		return fake;
	}

	@Test
	public void dinerMovesOnlyWhenCompleteAndBackOnlyWhenNotHalfChosen() {
		Menudeldia menu = open(withSettings(Menudeldia.class), Menudeldia.class);
		// Diner 1 has one course of four. mas answers with the button_otro dialog, and reservar
		// starts nothing.
		choose(0);
		click(menu, R.string.mas);
		assertEquals(menu.getString(R.string.button_otro), dialogText());
		click(menu, R.string.reservar);
		assertNull(shadowOf(menu).getNextStartedActivity());
		for (int slot = 1; slot < 4; slot++) choose(slot);
		click(menu, R.string.mas);
		// Diner 2 is half chosen, so menos is refused: the counter stays at 2 and a dialog shows.
		// Once slots 5 to 7 are filled, reservar opens Reservas with a position of 2.
		choose(4);
		dialog().dismiss();
		click(menu, R.string.menos);
		assertEquals("Comensal 2", ((TextView) menu.findViewById(R.id.counter)).getText().toString());
		assertTrue(dialog().isShowing());
		for (int slot = 5; slot < 8; slot++) choose(slot);
		click(menu, R.string.reservar);
		assertEquals(Reservas.class.getName(), started(menu));
		assertEquals(2, TableSlots.getInstance().getPosition());
	}

	@Test
	public void dinersDialogStartsAtOneAndStaysWithinOneToSix() {
		JobsTest.order(6.5);
		Pedido pedido = open(withSettings(Pedido.class), Pedido.class);
		click(pedido, R.string.reservar);
		Cart cart = Cart.getInstance();
		// The dialog starts at 1, and menos at 1 stays there. Seven mas clicks stop at 6, and the
		// total stays the dish sum of 6.5 whatever the diner count.
		assertEquals(1, cart.getCount());
		dialog().findViewById(R.id.ic_menos).performClick();
		assertEquals(1, cart.getCount());
		for (int i = 0; i < 7; i++) dialog().findViewById(R.id.ic_mas).performClick();
		assertEquals(6, cart.getCount());
		assertEquals("6", ((TextView) dialog().findViewById(R.id.count)).getText().toString());
		assertEquals(6.5, cart.getTotal(), 0);
		cart.clear();
		assertEquals(0, cart.getTotal(), 0);
	}

	@Test
	public void withoutConnectionEachListShowsTheConnectDialogAndItsButtonRetries() {
		for (Class<?> screen : LISTS) {
			// Each screen opened while offline shows the connect dialog. After the network
			// returns, its button retries, closes the dialog and fills the grid with 3 dishes.
			setConnected(false);
			Activity list = open(withSettings(screen), (Class<Activity>) screen);
			Dialog connect = dialog();
			assertEquals(screen.getName(), list.getString(R.string.dialog_connect), dialogText());
			setConnected(true);
			connect.findViewById(R.id.Button_connect).performClick();
			settle();
			assertFalse(connect.isShowing());
			assertEquals(screen.getName(), 3, ((GridView) list.findViewById(R.id.gridview)).getAdapter().getCount());
		}
	}

	@Test
	public void startUpWithoutConnectionOrUsableAnswerShowsTheConnectDialogThatRetries() throws Exception {
		setConnected(false);
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		settle();
		assertEquals(splash.getString(R.string.dialog_connect), dialogText());
		// An HTML body is reachable but does not parse as JSON. The retry must neither move on nor
		// close the dialog; only after the real server is back does the same button reach home.
		HttpServer fake = answering("<html>no</html>");
		setConnected(true);
		dialog().findViewById(R.id.Button_connect).performClick();
		settle();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(dialog().isShowing());
		fake.stop(0);
		pointAt(server);
		dialog().findViewById(R.id.Button_connect).performClick();
		settle();
		assertEquals(Main_Activity.class.getName(), started(splash));
	}

	@Test
	public void aShortListKeepsTheDishesBeforeTheGap() throws Exception {
		// MeatList keeps a static instance. Clearing it by reflection makes Carne load afresh from
		// the fake server, and clearing it again in finally keeps the short list out of later
		// tests.
		Field instance = MeatList.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// The count says 3 but only one dish follows. The screen must keep the one dish read
		// before the missing entry, so the grid shows 1 row.
		HttpServer fake = answering("[{\"numero\":3},{\"id\":1,\"nombre\":\"Solo\",\"descripcion\":\"d\",\"tipo\":\"t\",\"precio\":2}]");
		try {
			Carne carne = open(withSettings(Carne.class), Carne.class);
			GridView grid = (GridView) carne.findViewById(R.id.gridview);
			assertEquals(1, grid.getAdapter().getCount());
			assertEquals("Solo", rowText(grid, 0, R.id.nombre));
		} finally {
			fake.stop(0);
			pointAt(server);
			instance.set(null, null);
		}
	}

	@Test
	public void reservationNeedsANameAndAFreeTable() throws Exception {
		JobsTest.order(6.5);
		Reservas reservas = open(withSettings(Reservas.class), Reservas.class);
		// Confirming with no name shows error_reserva and leaves the dialog open.
		click(reservas, R.string.reservar);
		settle();
		dialog().findViewById(R.id.Button_connect).performClick();
		assertEquals(reservas.getString(R.string.error_reserva),
				((TextView) dialog().findViewById(R.id.TextView_PwdProblem)).getText().toString());
		assertTrue(dialog().isShowing());
		// Built with 0 where the shared server has 10, the free-table count the tests read back,
		// so no table is free and the check shows button_disponible without starting a screen.
		RestaurantServer full = new RestaurantServer(0, 0, 12.5);
		full.start();
		pointAt(full);
		try {
			click(reservas, R.string.reservar);
			settle();
			assertEquals(reservas.getString(R.string.button_disponible), dialogText());
			Dialog taken = dialog();
			taken.findViewById(R.id.Button_connect).performClick();
			assertFalse(taken.isShowing());
			assertNull(shadowOf(reservas).getNextStartedActivity());
		} finally {
			// Runs even when an assertion fails, so later tests still reach the shared server.
			full.stop();
			pointAt(server);
		}
	}

	@Test
	public void noStoredReservationsSaysSo() {
		// With no stored rows, the list shows the sinreservas text.
		TusReservas tus = open(withSettings(TusReservas.class), TusReservas.class);
		assertEquals(tus.getString(R.string.sinreservas), ((TextView) tus.findViewById(R.id.vacio)).getText().toString());
	}
}
