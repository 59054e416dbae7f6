/*
 * Pure static checks of whether a recurring notice falls on a given day. They use only the
 * notice's kind and date fields and the day's facts that the caller supplies.
 */
package info.androidx.babylogf;

import info.androidx.babylogf.db.Osirase;

/**
 * Decides the days a recurring notice falls on.
 */
public class CalenUtil {

	/**
	 * Kind values, kept in the notice's kbn column; the notices screen also uses them as spinner
	 * positions.
	 */
	public static final int KBN_DAILY = 0;
	public static final int KBN_WEEKLY = 1;
	public static final int KBN_MONTHLY = 2;
	public static final int KBN_WEEKNO = 3;
	public static final int KBN_YEARLY = 4;

	/**
	 * Whether the notice falls on the day yyyy/mm/day (mm 1 to 12), given that day's weekday,
	 * week of the month, count of its weekday in the month, and the month's last day. A monthly
	 * or yearly notice on a day the month lacks falls on the month's last day.
	 */
	public static boolean chkCalen(Osirase s, int yyyy, int mm, int day, int dayOfWeek,
			int weekOfMonth, int dayOfWeekInMonth, int maxDay) {
		switch (s.getKbn()) {
		case KBN_DAILY:
			return true;
		case KBN_WEEKLY:
			return s.getWeek() == dayOfWeek;
		case KBN_MONTHLY:
			return isDay(s.getDay(), day, maxDay);
		case KBN_WEEKNO:
			return s.getWeek() == dayOfWeek && s.getWeekno() == dayOfWeekInMonth;
		case KBN_YEARLY:
			return s.getMonth() == mm && isDay(s.getDay(), day, maxDay);
		}
		// A kind that is not listed never matches.
		return false;
	}

	private static boolean isDay(int noticeDay, int day, int maxDay) {
		// A notice for the 31st in a 30-day month gives 31 > 30, so it matches day 30. In a 28-day
		// February it matches the 28th.
		return noticeDay == day || (noticeDay > maxDay && day == maxDay);
	}
}
