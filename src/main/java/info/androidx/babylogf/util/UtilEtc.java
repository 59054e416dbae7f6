package info.androidx.babylogf.util;

import android.content.Context;
import android.os.Vibrator;

public class UtilEtc {

	private static final long VIBRATE_MILLIS = 30;

	/** A short vibration, when on. */
	public static void exeVibrator(Context context, boolean on) {
		if (on) {
			Vibrator vibrator = (Vibrator) context
					.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_MILLIS);
		}
	}
}
