/*
 * Image helpers: one decodes a file with options the caller supplies, and one turns an icon name
 * into a drawable id, falling back to a placeholder.
 */
package info.androidx.babylogf.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import info.androidx.babylogf.R;

public class UtilImage {

	/** The image file at path, read with opts (its sample size shrinks it). */
	public static Bitmap sampleSizeOpenBitmap(String path, BitmapFactory.Options opts) {
		return BitmapFactory.decodeFile(path, opts);
	}

	/** The drawable of an icon name; the pet_selection_empty placeholder when none has it. */
	public static int getIconId(Context context, String icon) {
		int res = context.getResources().getIdentifier(icon, "drawable",
				context.getPackageName());
		// getIdentifier returns 0 when no drawable has that name, so an unknown name gives the
		// placeholder.
		return res <= 0 ? R.drawable.pet_selection_empty : res;
	}
}
