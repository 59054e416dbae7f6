/*
 * Gallery subclass with only the constructor that takes layout attributes, the one used when it is
 * inflated from XML.
 */
package info.androidx.babylogf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The row of a category's choices in the entry dialog.
 */
public class GalleryBunrui extends Gallery {

	public GalleryBunrui(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
