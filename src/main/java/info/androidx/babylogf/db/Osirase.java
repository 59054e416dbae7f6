/*
 * Holds one row of the osirase table; OsiraseDao copies every field to and from a column, and the
 * repeat fields kbn, month, day, week and weekno are what CalenUtil.chkCalen tests against a given
 * day.
 */
package info.androidx.babylogf.db;

/**
 * A recurring notice of one pet, shown as an entry on each day it falls on.
 */
public class Osirase extends Entity {

	private static final long serialVersionUID = 1L;

	Long idpet;
	/**
	 * The text fields start as "", so a notice saved without setting them stores empty strings
	 * rather than null.
	 */
	String title = "";
	String jikanFrom = "";
	String jikanTo = "";
	String icon = "";
	String priority = "2";
	/** How it repeats: one of CalenUtil's KBN_ kinds. */
	int kbn;
	/** The month (1 to 12) and day it falls on, yearly or monthly. */
	int month;
	/**
	 * The tests expect monthly day 31 to fall on April 30, and a yearly 29 February to fall on 28
	 * February 2023.
	 */
	int day;
	/** The weekday (Calendar.DAY_OF_WEEK), and its count in the month for KBN_WEEKNO. */
	int week;
	/**
	 * For KBN_WEEKNO the tests match week 3 with weekno 5 to Tuesday 2024/04/30, the fifth Tuesday
	 * of April.
	 */
	int weekno;

	public Long getIdpet() {
		return idpet;
	}

	public void setIdpet(Long idpet) {
		this.idpet = idpet;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getJikanFrom() {
		return jikanFrom;
	}

	public void setJikanFrom(String jikanFrom) {
		this.jikanFrom = jikanFrom;
	}

	public String getJikanTo() {
		return jikanTo;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getKbn() {
		return kbn;
	}

	public void setKbn(int kbn) {
		this.kbn = kbn;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getWeekno() {
		return weekno;
	}

	public void setWeekno(int weekno) {
		this.weekno = weekno;
	}
}
