/*
 * Static holder for the settings read from SharedPreferences and for the list of mark names.
 * Screens read the statics directly. The defaults below hold until getSharedPreferences copies the
 * stored values in.
 */
package info.androidx.babylogf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's settings, read into statics, and the mark catalogue.
 */
public class FuncApp {

	public static final String KEY_PET = "pet";
	public static final String KEY_BASECOLOR = "basecolor";
	public static final String KEY_VIBRATE = "vibrate";
	public static final String KEY_TEXTSIZE = "textsize";

	/** The selected pet's rowid. */
	public static long mPet = 1;
	/** "1" gives the screens a white background. */
	public static String mBaseColor = "0";
	public static boolean mIsVibrate = false;
	/** The text size, in sp, of the day screen's table. */
	public static float mTextSize = 18;
	/** Every mark name, filled once by getImageList(). */
	public static List<String> mImageList;

	public static void getSharedPreferences(SharedPreferences sharedPreferences,
			Context context) {
		// Pet 1 is used when no pet has been stored.
		mPet = sharedPreferences.getLong(KEY_PET, 1);
		mBaseColor = sharedPreferences.getString(KEY_BASECOLOR, "0");
		mIsVibrate = sharedPreferences.getBoolean(KEY_VIBRATE, false);
		// The text size is stored as a string, so it is parsed; "18" is the default.
		mTextSize = Float.parseFloat(sharedPreferences.getString(KEY_TEXTSIZE, "18"));
	}

	public static void getImageList() {
		// Built only once, as a copy in an ArrayList, so later calls keep the same list and it can
		// be changed.
		if (mImageList == null) {
			mImageList = new ArrayList<String>(Arrays.asList(SelectMarkAdapter.mThumbIds));
		}
	}
}
