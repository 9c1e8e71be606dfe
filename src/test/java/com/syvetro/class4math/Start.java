/*
 * main runs the single test through JUnit, and that test hands the launch intent to Robolectric,
 * then reads the list and window of the activity it builds.
 */
package com.syvetro.class4math;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start here, where Robolectric is the host: starts the launcher activity that the manifest
 * names, prints its title and the chapter title of each row of its list, and draws the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	
	public static void main(String[] _args) {
		// The exit status is 0 only when the test passed, so a calling script can tell success
		// from failure.
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}
	
	@Test
	public void start() throws Exception {
		Intent _launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syvetro.class4math");
		// The component's class name is loaded and checked to be an Activity, and the intent is
		// passed along so the activity's getIntent sees it.
		Activity _activity = Robolectric.buildActivity(Class.forName(_launch.getComponent().getClassName()).asSubclass(Activity.class), _launch).setup().get();
		System.out.println(_activity.getTitle());
		ListView _list = (ListView) _activity.findViewById(R.id.listview1);
		ListAdapter _adapter = _list.getAdapter();
		for (int _i = 0; _i < _adapter.getCount(); _i++) {
			// Each row is inflated fresh with no view to reuse, and only its textview1 is printed.
			System.out.println(((TextView) _adapter.getView(_i, null, _list).findViewById(R.id.textview1)).getText());
		}
		View _screen = _activity.getWindow().getDecorView();
		Bitmap _bitmap = Bitmap.createBitmap(_screen.getWidth(), _screen.getHeight(), Bitmap.Config.ARGB_8888);
		_screen.draw(new Canvas(_bitmap));
		// The target directory must already exist, and try-with-resources closes the file even if
		// compress throws. PNG is lossless, so the quality value has no effect.
		try (FileOutputStream _out = new FileOutputStream("target/screen.png")) {
			_bitmap.compress(Bitmap.CompressFormat.PNG, 100, _out);
		}
	}
}
