/*
 * Renders each lesson title as a list row, alternating between two background drawables and
 * setting the font loaded from the asset ab.ttf.
 */
package com.telmeto.education;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ProjectChaptersAdapter extends ArrayAdapter<String> {

private final Activity context;
private final String[] shortDesc;

public ProjectChaptersAdapter(Activity context, String[] shortdesc) {
super(context, R.layout.projectlist, shortdesc);

this.context = context;
shortDesc = shortdesc;
}

public View getView(int position, View view, ViewGroup parent) {
LayoutInflater inflater = context.getLayoutInflater();
// A new row is inflated on every call; the view passed in for reuse is not used.
View rowView = inflater.inflate(R.layout.chapterlist, null, true);

TextView extratxt = rowView.findViewById(R.id.textView1);

Typeface face = Typeface.createFromAsset(context.getAssets(),
"ab.ttf");

// Odd positions get list_selecter and even ones get list_selecter2, so position 0 uses
// list_selecter2.
if (position % 2 == 1) {
rowView.setBackgroundResource(R.drawable.list_selecter);

} else {
rowView.setBackgroundResource(R.drawable.list_selecter2);

}

String shortdesc = shortDesc[position];

if (shortdesc != null) {
// Titles longer than 100 characters are cut to their first 100; a null entry skips this check and
// is passed to setText as it is.
if (shortdesc.length() > 100)
shortdesc = shortdesc.substring(0, 100);

}

extratxt.setText(shortdesc);

// change the font here
extratxt.setTypeface(face);

return rowView;
}

}
