/*
 * Shows a list of twenty-two lesson titles and opens the matching PDF lesson in Content when one
 * is tapped. onCreate loads an interstitial ad, stores the package name in a static field and
 * binds itemDesc to a ProjectChaptersAdapter. The click listener turns the tapped title into a
 * file name such as ep_5.pdf, starts Content with it under the topic_name extra, then shows the ad
 * if it has finished loading. The options menu offers a share action whose text embeds the package
 * name saved in onCreate.
 */
package com.telmeto.education;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
	ListView list;

	/**
	 * Created and loaded once in onCreate; displayInterstitial only shows it after that load has
	 * completed, so taps made earlier show no ad.
	 */
	private InterstitialAd interstitial;

	/**
	 * Row order here is the list order on screen, and the click handler compares against these
	 * exact strings, so changing a title here also means changing its matching branch below.
	 */
	String[] itemDesc = {
			"1 The verb to be and preposition",
			"2 Simple present tense",
			"3 Helping verbs",
			"4 present continuous tense",
			"5 To have and have got",
			"6 simple past tense",
			"7 comparative and Superlative Form",
			"8 Future tense and Question Tag",
			"9 Auxiliaries verb and Telephone Languages",
			"10 Past continuous tense",
			"11 Some other verb",
			"12 Present perfect tense",
			"13 Length of time and spot of time",
			"14 Phrasal verb and second condition",
			"15 Service and Past perfect tense",
			"16 Desire and Second part of third condition",
			"17 British english vs American english and adjective order",
			"18 Passive voice and Socializing phrases",
			"19 Making arrangement",
			"20 Exchanging opinion and verb Used to",
			"21 Likes Dislikes and Regret",
			"22 Likely  Unlikely and Socializing Language",

	};

	/**
	 * Set in onCreate and read by the share action; being static, it is shared by all instances
	 * and stays unset until an instance has run onCreate.
	 */
	public static String PACKAGE_NAME;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);



		// Replaces this thread's StrictMode policy with one that permits every checked operation,
		// so none of them are flagged on the main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// intersticial


		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		AdRequest adRequest = new AdRequest.Builder().build();


		interstitial.loadAd(adRequest);



		PACKAGE_NAME = getApplicationContext().getPackageName();
		ProjectChaptersAdapter adapter = new ProjectChaptersAdapter(
				MainActivity.this, itemDesc);
		list = findViewById(R.id.list);

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position, long id) {

				// The adapter is built from this same array, so position indexes it directly.
				String Slecteditem = itemDesc[position];


					String value = "";
					// Each branch maps a title to ep_<number>.pdf. For example, tapping index 4
					// gives "5 To have and have got" and so value "ep_5.pdf". The comparison is
					// exact, including the double space in entry 22, and a title with no matching
					// branch leaves value at its initial value.
					if (Slecteditem.equals("1 The verb to be and preposition")) {
						value = "ep_1.pdf";

					} else if (Slecteditem.equals("2 Simple present tense")) {
						value = "ep_2.pdf";

					} else if (Slecteditem.equals("3 Helping verbs")) {
						value = "ep_3.pdf";

					} else if (Slecteditem.equals("4 present continuous tense")) {
						value = "ep_4.pdf";

					}
					else if (Slecteditem.equals("5 To have and have got")) {
						value = "ep_5.pdf";

					}
					else if (Slecteditem.equals("6 simple past tense")) {
						value = "ep_6.pdf";

					}
					else if (Slecteditem.equals("7 comparative and Superlative Form")) {
						value = "ep_7.pdf";

					}
					else if (Slecteditem.equals("8 Future tense and Question Tag")) {
						value = "ep_8.pdf";

					}
					else if (Slecteditem.equals("9 Auxiliaries verb and Telephone Languages")) {
						value = "ep_9.pdf";

					}
					else if (Slecteditem.equals("10 Past continuous tense")) {
						value = "ep_10.pdf";

					}
					else if (Slecteditem.equals("11 Some other verb")) {
						value = "ep_11.pdf";

					}
					else if (Slecteditem.equals("12 Present perfect tense")) {
						value = "ep_12.pdf";

					}
					else if (Slecteditem.equals("13 Length of time and spot of time")) {
						value = "ep_13.pdf";

					}

					else if (Slecteditem.equals("14 Phrasal verb and second condition")) {
						value = "ep_14.pdf";

					}
					else if (Slecteditem.equals("15 Service and Past perfect tense")) {
						value = "ep_15.pdf";

					}
					else if (Slecteditem.equals("16 Desire and Second part of third condition")) {
						value = "ep_16.pdf";

					}
					else if (Slecteditem.equals("17 British english vs American english and adjective order")) {
						value = "ep_17.pdf";

					}
					else if (Slecteditem.equals("18 Passive voice and Socializing phrases")) {
						value = "ep_18.pdf";

					}
					else if (Slecteditem.equals("19 Making arrangement")) {
						value = "ep_19.pdf";

					}
					else if (Slecteditem.equals("20 Exchanging opinion and verb Used to")) {
						value = "ep_20.pdf";

					}
					else if (Slecteditem.equals("21 Likes Dislikes and Regret")) {
						value = "ep_21.pdf";

					}
					else if (Slecteditem.equals("22 Likely  Unlikely and Socializing Language")) {
						value = "ep_22.pdf";

					}

					// Content is given the file name under the key topic_name.
					Intent intent = new Intent(MainActivity.this, Content.class);

				intent.putExtra("topic_name", value);
				// Content is started before displayInterstitial is called, so the ad request comes
				// after the lesson screen has been launched.
				startActivity(intent);


				// intersticail
				displayInterstitial();
				}
		});



	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.main into the menu; returning true lets the menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the share item is handled here. After it, control falls through to the superclass,
		// and that result is returned for every item.
		switch (item.getItemId()) {
			case R.id.share:
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/*");
				sharingIntent.putExtra(Intent.EXTRA_TEXT,
						"Hey,I found very fantastic app please share to it with freinds market://details?id="+PACKAGE_NAME);
				// createChooser makes the system ask which app to share with each time, instead of
				// using a default.
				startActivity(Intent.createChooser(sharingIntent, "Share using"));
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}




	@Override
	protected void onStop() {
		super.onStop();

	}

	// invoke at onclick
	public void displayInterstitial() {
		// If the ad has not loaded yet, nothing is shown and no new load is started.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}


	/**
	 * Builds a dialog on the given context with the title, the message and the app icon; pressing
	 * OK closes this MainActivity, whichever context the dialog was built on.
	 */
	public void showAlertDialog(Context context, String title, String message,
								Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		alertDialog.setIcon(R.drawable.icon);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				MainActivity.this.finish();

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}


}
