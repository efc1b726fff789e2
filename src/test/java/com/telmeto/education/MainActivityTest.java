/*
 * Robolectric tests for the lesson list and the lesson viewer. JUnit makes a new instance for each
 * test, so the field initializers give every test a freshly set-up MainActivity. Ads come from the
 * InterstitialAd stub, whose loadAd makes an ad ready at once, so an ad is already loaded when a
 * test begins.
 */
package com.telmeto.education;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final ListView list = activity.findViewById(R.id.list);

	/**
	 * Start also uses this to print rows.
	 */
	static String text(View row) {
		return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void listsTheLessonsOnAlternatingRows() {
		assertEquals(22, list.getAdapter().getCount());
		for (int i = 0; i < 22; i++) {
			// A null convertView makes the adapter build a new row for every position.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(activity.itemDesc[i], text(row));
			assertEquals(i % 2 == 0 ? R.drawable.list_selecter2 : R.drawable.list_selecter,
					shadowOf(row.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void cutsTitlesOverAHundredCharacters() {
		String title = "a".repeat(150);
		ProjectChaptersAdapter adapter = new ProjectChaptersAdapter(activity, new String[] {title});

		assertEquals(title.substring(0, 100), text(adapter.getView(0, null, list)));
	}

	@Test
	public void tappingALessonOpensItsPdfAndShowsTheAd() {
		InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitial");
		assertTrue(ad.isLoaded());

		// The fifth row (position 4) must open ep_5.pdf.
		list.performItemClick(null, 4, 4);
		Intent content = shadowOf(activity).getNextStartedActivity();

		assertEquals(Content.class.getName(), content.getComponent().getClassName());
		assertEquals("ep_5.pdf", content.getStringExtra("topic_name"));
		// In the stub, show() uses the ad up, so after the click isLoaded turns false.
		assertFalse(ad.isLoaded());
		LinearLayout pages = Robolectric.buildActivity(Content.class, content).setup().get().findViewById(R.id.pages);
		// Content is built from the intent that was really started, so the asset is copied and
		// read by the shadow renderer, and the lesson must come out as one page.
		assertEquals(1, pages.getChildCount());
	}

	@Test
	public void aMissingLessonShowsAMessageAndClosesContent() {
		// The empty name must fail to open as an asset, which drives Content into its IOException
		// branch.
		Intent intent = new Intent(activity, Content.class).putExtra("topic_name", "");
		Content content = Robolectric.buildActivity(Content.class, intent).setup().get();

		assertEquals("This lesson could not be opened.", ShadowToast.getTextOfLatestToast());
		assertTrue(content.isFinishing());
	}

	@Test
	public void shareSendsTheStoreLink() {
		shadowOf(activity).clickMenuItem(R.id.share);

		// Share starts a chooser, and the SEND intent travels inside it as EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.telmeto.education"));
	}

	@Test
	public void alertDialogOkFinishesTheList() {
		activity.showAlertDialog(activity, "No lesson", "Try again", false);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

		assertEquals("No lesson", shadowOf(dialog).getTitle().toString());
		assertEquals("Try again", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the work that the button click posts run before finishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
