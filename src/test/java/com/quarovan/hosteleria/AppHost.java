/*
 * Base class for the app's Robolectric tests. Once per class it starts a RestaurantServer and
 * routes the app's plain-http requests to it through the JVM proxy properties. Before each test it
 * swaps the AsyncTask executor for a paused one, so background work runs only when settle is
 * called. The helpers open screens, click buttons by their label, tap grid rows, read the latest
 * dialog and the next started screen, and turn the shadow network on or off.
 */
package com.quarovan.hosteleria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import restaurante.RestaurantServer;

/**
 * Runs the app under Robolectric against the server replacement from stubs/, reached through the
 * http proxy setting, with AsyncTasks run on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

	static RestaurantServer server;
	PausedExecutorService executor;

	@BeforeClass
	public static void startServer() throws Exception {
		// The 10 and 12.5 are the values the tests expect Splash to pass on as mesas and
		// preciomenu, and they are the same values withSettings supplies.
		server = new RestaurantServer(0, 10, 12.5);
		server.start();
		pointAt(server);
	}

	static void pointAt(RestaurantServer target) {
		// With http.proxyHost set, HttpURLConnection sends every plain-http request to this local
		// port whatever host the URL names, so the app's server host names never have to resolve.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(target.getPort()));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pauseTasks() {
		// A fresh executor in each test keeps tasks queued by an earlier test from running here.
		executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/** Runs the pending background work and the main looper until both are quiet. */
	void settle() {
		// Idling the looper can start new tasks, and running tasks posts their results to the
		// looper, so the two alternate until runAll finds nothing left. For example, a list load
		// whose result starts photo loads takes two rounds.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
		// Delivers the results of the last batch of tasks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent withSettings(Class<?> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("mesas", 10);
		intent.putExtra("preciomenu", Double.valueOf(12.5));
		return intent;
	}

	<T extends Activity> T open(Intent intent, Class<T> screen) {
		// setup runs the activity through create, start and resume; settle then finishes any task
		// those callbacks started.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	/** Clicks the button of the screen or dialog whose label is the string text. */
	static void click(View root, int text) {
		// The label is resolved in the view's own context, so it follows the configured locale.
		// The walk clicks every button that matches, not only the first.
		String label = root.getContext().getString(text);
		if (root instanceof Button && label.contentEquals(((Button) root).getText())) {
			root.performClick();
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
		}
	}

	static void click(Activity activity, int text) {
		click(activity.getWindow().getDecorView(), text);
	}

	static void tap(GridView grid, int position) {
		// Passing null as convertView builds a fresh row; the position doubles as the item id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	static String rowText(GridView grid, int position, int id) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String started(Activity from) {
		// Each call consumes one started intent, so successive calls see successive starts.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	static void setConnected(boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Passing null removes the active network, so ConnectionChecker reports no connection.
		shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Opens the screen that from last started, checking that it is the expected one. */
	<T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(intent, screen);
	}
}
