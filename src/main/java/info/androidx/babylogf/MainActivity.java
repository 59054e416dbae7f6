/*
 * Launcher step. It sets APPDIR to the app's external files folder, or to a folder named after the
 * package on external storage when that is unavailable. It then opens DayEditActivity with today's
 * date and finishes, so that Back does not come back here.
 */
package info.androidx.babylogf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import info.androidx.babylogf.util.UtilString;

import java.io.File;
import java.util.Calendar;

/**
 * The start: opens the day screen for today and closes.
 */
public class MainActivity extends Activity {

	/** The folder, ending in "/", of the pet photos C<petid>.jpg. */
	public static String APPDIR = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File dir = getExternalFilesDir(null);
		if (dir == null) {
			dir = new File(Environment.getExternalStorageDirectory(), getPackageName());
		}
		// The trailing slash lets callers append a file name directly.
		APPDIR = dir.getAbsolutePath() + "/";

		Calendar cal = Calendar.getInstance();
		Intent intent = new Intent(this, DayEditActivity.class);
		// The month gets +1 because Calendar months start at 0.
		intent.putExtra(DayEditActivity.KEY_HIDUKE, UtilString.dateformat(
				cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)));
		startActivity(intent);
		finish();
	}
}
