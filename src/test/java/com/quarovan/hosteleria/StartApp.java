package com.quarovan.hosteleria;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (see README): the server replacement, Splash built under Robolectric, its
 * start-up run, the screen it opens shown and saved as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {

	@Test
	public void start() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		settle();
		Main_Activity home = next(splash, Main_Activity.class);
		View root = home.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/home.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Home screen shown: target/home.png");
	}
}
