package info.androidx.babylogf;

import info.androidx.babylogf.db.Osirase;

/**
 * Decides the days a recurring notice falls on.
 */
public class CalenUtil {

	public static boolean chkCalen(Osirase s, int yyyy, int mm, int day, int dayOfWeek,
			int weekOfMonth, int dayOfWeekInMonth, int maxDay) {
		return false;
	}
}
