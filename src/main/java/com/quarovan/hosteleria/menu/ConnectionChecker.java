/*
 * Answers whether the device can reach the network by asking the system connectivity service for
 * its active network at each call, so nothing is cached between calls.
 */
package com.quarovan.hosteleria.menu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionChecker {

	Context context;

	public ConnectionChecker(Context context) {
		this.context = context;
	}

	/**
	 * True when the device's active network is connected.
	 */
	public final boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives a null info, which counts as not connected.
		return info != null && info.isConnected();
	}

}
