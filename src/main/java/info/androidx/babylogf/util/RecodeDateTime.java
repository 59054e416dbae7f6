/*
 * Formats a millisecond time as a date with its weekday, using the default time zone and locale.
 */
package info.androidx.babylogf.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecodeDateTime {

	/** The date of millis as "yyyy/MM/dd (weekday)", without the time. */
	public static String toStaticStringNotime(long millis) {
		return new SimpleDateFormat("yyyy/MM/dd (E)").format(new Date(millis));
	}
}
