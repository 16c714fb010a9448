/*
 * Sends one form-encoded POST and turns the whole reply into a JSON array. The menu loaders call
 * it with an empty pair list, and the tests call it with day, hour and name pairs to query and
 * book tables.
 */
package com.quarovan.hosteleria.menu;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;

public final class JsonFetcher {

	/**
	 * POSTs the pairs form-encoded to url and returns the answer parsed as a JSONArray, or null
	 * when the request or the parse fails.
	 */
	public final JSONArray getJsonArray(List params, String url) {
		try {
			StringBuilder body = new StringBuilder();
			for (Object param : params) {
				NameValuePair pair = (NameValuePair) param;
				// The '&' goes only between pairs, so an empty list sends an empty body and a
				// single pair sends just name=value.
				if (body.length() > 0) body.append('&');
				// String.valueOf turns a null value into the text "null" instead of failing.
				body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) answer.write(buffer, 0, n);
			in.close();
			connection.disconnect();
			// A reply that is not a JSON array, such as an HTML page, throws here and so comes
			// back as null.
			return new JSONArray(answer.toString("UTF-8"));
		} catch (Exception e) {
			Log.e("JsonFetcher", "Error fetching " + url, e);
			return null;
		}
	}

}
