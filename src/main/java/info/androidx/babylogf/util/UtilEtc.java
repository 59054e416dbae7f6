/*
 * Small UI helpers: a fixed 30 ms vibration, and a time button whose text is both what it shows
 * and the value its picker starts from.
 */
package info.androidx.babylogf.util;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilEtc {

	private static final long VIBRATE_MILLIS = 30;

	/** A short vibration, when on. */
	public static void exeVibrator(Context context, boolean on) {
		// When on is false, the vibrator service is never looked up.
		if (on) {
			Vibrator vibrator = (Vibrator) context
					.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_MILLIS);
		}
	}

	/**
	 * Shows a time ("HH:mm", now when it is not one) on a button that opens a 24-hour
	 * TimePickerDialog on it, whose choice becomes the button's text.
	 */
	public static void setTimePicker(final Button button, String time) {
		// The whole text must be digits, a colon, then digits, so "8:30" is kept as it is, while
		// "" or "8.30" is replaced by the current time.
		if (!time.matches("\\d+:\\d+")) {
			time = new SimpleDateFormat("HH:mm").format(new Date());
		}
		button.setText(time);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The picker starts from the button's current text, so it reopens on the last time
				// chosen.
				String[] hm = button.getText().toString().split(":");
				new TimePickerDialog(button.getContext(),
						new TimePickerDialog.OnTimeSetListener() {
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								button.setText(UtilString.pad(hourOfDay) + ":"
										+ UtilString.pad(minute));
							}
						}, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
			}
		});
	}
}
