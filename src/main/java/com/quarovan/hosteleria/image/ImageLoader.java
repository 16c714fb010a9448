package com.quarovan.hosteleria.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows dish photos: the placeholder at once, then the photo, fetched off the main thread and
 * kept in the app's cache folder so that it is fetched only once.
 */
public final class ImageLoader {

	Context context;
	File cacheDir;

	public ImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * Makes sure the cache folder exists; returns this so a call can be chained.
	 */
	public final ImageLoader open() {
		cacheDir = new File(context.getCacheDir(), "platos");
		cacheDir.mkdirs();
		return this;
	}

	public final void displayImage(final String url, final ImageView view, int placeholder) {
		view.setImageResource(placeholder);
		view.setTag(url);
		if (cacheDir == null) open();
		final File file = new File(cacheDir, String.valueOf(url.hashCode()));
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					if (!file.exists()) {
						// Written aside and renamed whole, so a loader never reads half a photo.
						InputStream in = new URL(url).openStream();
						File part = File.createTempFile("plato", null, cacheDir);
						FileOutputStream out = new FileOutputStream(part);
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
						out.close();
						in.close();
						part.renameTo(file);
					}
					return BitmapFactory.decodeFile(file.getPath());
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// The row may have been reused for another dish meanwhile.
				if (bitmap != null && url.equals(view.getTag())) view.setImageBitmap(bitmap);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

}
