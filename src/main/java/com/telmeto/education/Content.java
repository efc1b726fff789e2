/*
 * Copies the named asset byte for byte into a cache file, opens it read-only with PdfRenderer, and
 * adds each page to the pages layout as an ImageView holding a screen-wide bitmap. Any IOException
 * from the copy or the renderer shows the lesson_missing toast and finishes the activity, so
 * nothing from a failed lesson is left on screen.
 */
package com.telmeto.education;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the pages of the lesson PDF named by the extra "topic_name".
 */
public class Content extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		LinearLayout pages = findViewById(R.id.pages);
		String name = getIntent().getStringExtra("topic_name");

		// Every lesson uses this same file name, so each opening overwrites the previous lesson's
		// copy.
		File file = new File(getCacheDir(), "lesson.pdf");
		try {
			// PdfRenderer needs a seekable file, and assets are compressed: copy it to the cache first.
			try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int read; (read = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, read);
				}
			}
			int width = getResources().getDisplayMetrics().widthPixels;
			try (PdfRenderer renderer = new PdfRenderer(
					ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
				for (int i = 0; i < renderer.getPageCount(); i++) {
					try (PdfRenderer.Page page = renderer.openPage(i)) {
						// The height keeps the page's aspect ratio at screen width, with integer
						// division: a 612 by 792 page on a 1080-pixel screen gives 1080 * 792 /
						// 612 = 1397.
						Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(),
								Bitmap.Config.ARGB_8888);
						page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
						ImageView image = new ImageView(this);
						image.setImageBitmap(bitmap);
						pages.addView(image);
					}
				}
			}
		} catch (IOException e) {
			Toast.makeText(this, R.string.lesson_missing, Toast.LENGTH_LONG).show();
			finish();
		}
	}
}
