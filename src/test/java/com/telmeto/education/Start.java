/*
 * Resolves the package's launch intent, builds the activity it names, polls until that activity
 * starts the next one, builds that too and prints each list row through MainActivityTest.text.
 */
package com.telmeto.education;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher activity and prints the lesson list that it then shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Builds whatever class the intent's component names, so the test follows the app's own
	 * navigation; asSubclass throws ClassCastException unless that class extends Activity.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telmeto.education"));
		ListView list = start(SplashActivityTest.waitForNextStartedActivity(splash)).findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println(MainActivityTest.text(list.getAdapter().getView(i, null, list)));
		}
	}
}
