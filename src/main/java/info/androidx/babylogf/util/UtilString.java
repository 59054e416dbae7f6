/*
 * Date and number text helpers; getKeikaNen parses both dates with toCalendar into UTC calendars,
 * then uses anniversary to count whole years and the days left over.
 */
package info.androidx.babylogf.util;

import java.util.Calendar;
import java.util.TimeZone;

public class UtilString {

	/**
	 * One day in milliseconds, which is exact for UTC calendars because they have no
	 * daylight-saving shifts.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/** "yyyy/MM/dd" from a year, a calendar month (1 to 12) and a day. */
	public static String dateformat(int yyyy, int mm, int dd) {
		return String.format("%04d/%02d/%02d", yyyy, mm, dd);
	}

	/** Two digits, so 5 gives "05". */
	public static String pad(int c) {
		return String.format("%02d", c);
	}

	/** Whether the text is a number, such as "12" or "3.5". */
	public static boolean checkNum(String num) {
		if (num == null || num.trim().equals("")) {
			return false;
		}
		try {
			// Double.valueOf also accepts forms such as "1e3", "NaN" and text with spaces around
			// it, so these count as numbers too.
			Double.valueOf(num);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** The label of a "HH:mm" time: as it is in 24-hour mode, else "AM 9:05" or "PM 1:30". */
	public static String getHour12(String time, boolean is24) {
		String[] hm = time.split(":");
		if (is24 || hm.length != 2) {
			return time;
		}
		int hour = Integer.parseInt(hm[0]);
		String ampm = hour < 12 ? "AM " : "PM ";
		// For example, "13:30" gives "PM 1:30" and "00:05" gives "AM 12:05"; the minutes are kept
		// as written, and a non-numeric hour throws NumberFormatException.
		int hour12 = hour % 12 == 0 ? 12 : hour % 12;
		return ampm + hour12 + ":" + hm[1];
	}

	/**
	 * The age on a date, born on birthday (both "yyyy/MM/dd"): whole years, then the days since
	 * the last birthday, such as "1y 30d" with the words "y " and "d". A birthday on a day the
	 * year lacks (29 February) falls on that month's last day. Empty for a date before the
	 * birthday.
	 */
	public static String getKeikaNen(String birthday, String date, String yearWord,
			String dayWord) {
		Calendar birth = toUtc(birthday);
		Calendar day = toUtc(date);
		if (day.before(birth)) {
			return "";
		}
		// For 2020/06/10 to 2024/05/01 this first gives 4; the anniversary 2024/06/10 falls after
		// the date, so years drops to 3 and the days are counted from 2023/06/10, giving 326.
		int years = day.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		Calendar last = anniversary(birth, years);
		if (last.after(day)) {
			years--;
			last = anniversary(birth, years);
		}
		// Both calendars are UTC midnights, so the difference is a whole number of days and the
		// division is exact.
		long days = (day.getTimeInMillis() - last.getTimeInMillis()) / DAY_MILLIS;
		return years + yearWord + days + dayWord;
	}

	private static Calendar anniversary(Calendar birth, int years) {
		Calendar cal = (Calendar) birth.clone();
		// Starting from the 1st, adding the years, then setting the day to the smaller of the
		// birth day and the month's length gives 2021/02/28 for 2020/02/29 plus one year, and
		// 2024/02/29 for plus four.
		cal.set(Calendar.DATE, 1);
		cal.add(Calendar.YEAR, years);
		cal.set(Calendar.DATE, Math.min(birth.get(Calendar.DATE),
				cal.getActualMaximum(Calendar.DATE)));
		return cal;
	}

	private static Calendar toUtc(String hiduke) {
		return toCalendar(hiduke, Calendar.getInstance(TimeZone.getTimeZone("UTC")));
	}

	/** Sets cal to the start of a "yyyy/MM/dd" date and returns it. */
	public static Calendar toCalendar(String hiduke, Calendar cal) {
		String[] ymd = hiduke.split("/");
		return toCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]),
				Integer.parseInt(ymd[2]), cal);
	}

	/**
	 * Sets cal to the start of a date (month 1 to 12) and returns it. The calendar is strict:
	 * reading a field of a day the month lacks throws IllegalArgumentException.
	 */
	public static Calendar toCalendar(int yyyy, int mm, int dd, Calendar cal) {
		cal.clear();
		cal.setLenient(false);
		cal.set(yyyy, mm - 1, dd);
		return cal;
	}
}
