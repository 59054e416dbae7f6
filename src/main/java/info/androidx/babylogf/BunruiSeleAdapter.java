/*
 * Array adapter that shows each choice string of a category in the platform's simple gallery item
 * layout.
 */
package info.androidx.babylogf;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The choices of a category, one text each.
 */
public class BunruiSeleAdapter extends ArrayAdapter<String> {

	public BunruiSeleAdapter(Context context, List<String> list) {
		super(context, android.R.layout.simple_gallery_item, list);
	}
}
