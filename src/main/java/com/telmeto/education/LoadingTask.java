/*
 * publishProgress hands each value from the worker thread to onProgressUpdate on the UI thread,
 * and onPostExecute calls the listener there once the loop ends; the String parameters and the
 * result are unused.
 */
package com.telmeto.education;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.ProgressBar;

/**
 * Fills the splash screen's progress bar in the background, then tells its listener.
 */
public class LoadingTask extends AsyncTask<String, Integer, Void> {

	public interface LoadingTaskFinishedListener {
		void onTaskFinished();
	}

	private final ProgressBar progressBar;
	private final LoadingTaskFinishedListener finishedListener;

	public LoadingTask(ProgressBar progressBar, LoadingTaskFinishedListener finishedListener) {
		this.progressBar = progressBar;
		this.finishedListener = finishedListener;
	}

	@Override
	protected Void doInBackground(String... params) {
		// With a maximum of 100 this makes 21 updates (0 through 100) 75 ms apart, about 1.6 s; a
		// maximum not divisible by 5 is never reached exactly.
		for (int progress = 0; progress <= progressBar.getMax(); progress += 5) {
			publishProgress(progress);
			SystemClock.sleep(75);
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		progressBar.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishedListener.onTaskFinished();
	}
}
