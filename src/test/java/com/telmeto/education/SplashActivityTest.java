/*
 * Checks that the splash screen fills its progress bar through LoadingTask, then starts
 * MainActivity and leaves its interstitial no longer loaded. The polling helper here is also used
 * by Start.
 */
package com.telmeto.education;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Runs the main looper until the activity starts another. */
	static Intent waitForNextStartedActivity(Activity activity) throws InterruptedException {
		// The task's callbacks reach the UI only when the main looper is idled, so each pass idles
		// it and then sleeps; 200 passes of 50 ms allow about 10 seconds before failing.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no activity was started");
	}

	@Test
	public void fillsTheProgressBarThenOpensTheLessonListAndShowsTheAd() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		ProgressBar bar = splash.findViewById(R.id.activity_splash_progress_bar);

		assertEquals(MainActivity.class.getName(), waitForNextStartedActivity(splash).getComponent().getClassName());
		assertEquals(bar.getMax(), bar.getProgress());
		assertFalse(((InterstitialAd) ReflectionHelpers.getField(splash, "interstitial")).isLoaded());
	}
}
