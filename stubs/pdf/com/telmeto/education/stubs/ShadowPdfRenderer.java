// Stand-in for the platform's PDF renderer, whose native code Robolectric lacks: it counts the page
// objects of the file behind the descriptor, takes each page's size from the first MediaBox in or
// after its object, and paints render()'s bitmap white. It draws no PDF content.
package com.telmeto.education.stubs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
	private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]");

	private final List<int[]> sizes = new ArrayList<>();
	private ParcelFileDescriptor input;

	@Implementation
	protected void __constructor__(ParcelFileDescriptor input) throws IOException {
		this.input = input;
		String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(),
				StandardCharsets.ISO_8859_1);
		Matcher page = PAGE.matcher(pdf);
		Matcher box = MEDIA_BOX.matcher(pdf);
		while (page.find()) {
			box.find(Math.max(0, pdf.lastIndexOf(" obj", page.start())));
			String[] corners = box.group(1).trim().split("\\s+");
			sizes.add(new int[] {
					Math.round(Float.parseFloat(corners[2]) - Float.parseFloat(corners[0])),
					Math.round(Float.parseFloat(corners[3]) - Float.parseFloat(corners[1]))});
		}
	}

	@Implementation
	protected int getPageCount() {
		return sizes.size();
	}

	@Implementation
	protected PdfRenderer.Page openPage(int index) {
		// Unlike the platform, which rejects a second open page or a bad index, this stub checks
		// neither; a bad index fails in the list lookup.
		PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
		((ShadowPage) Shadow.extract(page)).size = sizes.get(index);
		return page;
	}

	@Implementation
	protected void close() throws IOException {
		input.close();
	}

	@Implements(PdfRenderer.Page.class)
	public static class ShadowPage {
		int[] size;

		@Implementation
		protected int getWidth() {
			return size[0];
		}

		@Implementation
		protected int getHeight() {
			return size[1];
		}

		@Implementation
		protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
			// Only fills the bitmap white; the platform renderer draws the page content into it.
			destination.eraseColor(Color.WHITE);
		}

		@Implementation
		protected void close() {
		}
	}
}
