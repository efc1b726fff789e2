/*
 * Shows a progress bar while a LoadingTask runs, then opens MainActivity. onCreate starts an
 * interstitial load and launches the task, passing itself as the listener. When the task reports
 * completion through onTaskFinished, MainActivity is started first, and the interstitial is shown
 * only if its load has finished by then.
 */
package com.telmeto.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity implements  LoadingTask.LoadingTaskFinishedListener{

    ConnectionDetector cd;
    Boolean isInternetPresent = false;

	private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

		// intersticial


		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


		AdRequest adRequest = new AdRequest.Builder().build();


		interstitial.loadAd(adRequest);



        ProgressBar progressBar = findViewById(R.id.activity_splash_progress_bar);
        // Passing this activity as the listener is what routes completion back to onTaskFinished.
        LoadingTask loadingTask = new LoadingTask(progressBar, SplashActivity.this);

        loadingTask.execute("www.google.co.uk");
    }

    @Override
    public void onTaskFinished() {
        completeSplash();

		// invoke
		displayInterstitial();
    }

    private void completeSplash() {
        startApp();
    }

    private void startApp() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
    }

	public void displayInterstitial() {
		// If the ad has not loaded by the time the task finishes, the splash shows no ad.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
