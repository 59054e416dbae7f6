/*
 * Robolectric tests of recurring notices. One test follows a notice from DayEditActivity's repeat
 * button through AlarmViewActivity into the osirase table and back into the day's list. The others
 * check CalenUtil.chkCalen against weekly, monthly, week-number and yearly rules, including month
 * ends and 29 February. dayList is shared with the other test classes.
 */
package info.androidx.babylogf;

import static info.androidx.babylogf.DayEditActivityTest.DAY;
import static info.androidx.babylogf.DayEditActivityTest.click;
import static info.androidx.babylogf.DayEditActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import info.androidx.babylogf.db.Osirase;
import info.androidx.babylogf.db.OsiraseDao;
import info.androidx.babylogf.db.Todo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlarmViewActivityTest {

	final OsiraseDao dao = new OsiraseDao(RuntimeEnvironment.getApplication());

	static ListView dayList(DayEditActivity day) {
		return day.findViewById(R.id.ListView01);
	}

	@Test
	public void addAndDeleteANoticeThroughTheScreen() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		click(day.findViewById(R.id.main), R.id.BtnRepeated);
		// The repeat button starts AlarmViewActivity, and the same intent builds it, so it carries
		// whatever extras DayEditActivity set.
		Intent intent = shadowOf(day).getNextStartedActivity();
		AlarmViewActivity alarm = Robolectric.buildActivity(AlarmViewActivity.class, intent)
				.setup().get();
		((EditText) alarm.findViewById(R.id.EditTitle)).setText("Vitamin D");
		click(alarm.findViewById(R.id.EditTitle).getRootView(), R.id.BtnJikan);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(8, 30);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		((Spinner) alarm.findViewById(R.id.SpinKbn)).setSelection(CalenUtil.KBN_WEEKLY);
		click(alarm.findViewById(R.id.EditTitle).getRootView(), R.id.BtnAdd);

		Osirase s = dao.list(null, null, null).get(0);
		// The expected line reads title, time, kbn 1, week 4 and idpet 1: week is DAY's weekday
		// (Wednesday is 4 in Calendar.DAY_OF_WEEK), and pet 1 is current by default.
		assertEquals("Vitamin D 08:30 1 4 1", s.getTitle() + " " + s.getJikanFrom() + " "
				+ s.getKbn() + " " + s.getWeek() + " " + s.getIdpet());
		ListView list = alarm.findViewById(R.id.ListAlarm);
		assertEquals(1, list.getAdapter().getCount());

		shadowOf(day).receiveResult(intent, Activity.RESULT_OK, null);
		Todo t = (Todo) dayList(day).getAdapter().getItem(0);
		assertEquals("Vitamin D 08:30 alarm", t.getTitle() + " " + t.getJikanFrom() + " "
				+ t.getIcon());

		// Tapping a notice asks for confirmation, and the positive button removes it from both the
		// table and the list.
		list.performItemClick(null, 0, 0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idle the main looper so that the work posted by the dialog click has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, dao.list(null, null, null).size());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void dayListShowsTheNoticeOnMatchingDaysOnly() {
		Osirase s = new Osirase();
		s.setIdpet(1L);
		s.setTitle("Bath");
		s.setKbn(CalenUtil.KBN_MONTHLY);
		s.setDay(1);
		dao.save(s);
		// A monthly notice on day 1 shows on 2024/06/01 but not on the next day.
		assertEquals(1, dayList(open(DayEditActivity.KEY_HIDUKE, "2024/06/01")).getCount());
		assertEquals(0, dayList(open(DayEditActivity.KEY_HIDUKE, "2024/06/02")).getCount());
	}

	static Osirase notice(int kbn, int month, int day, int week, int weekno) {
		Osirase s = new Osirase();
		s.setKbn(kbn);
		s.setMonth(month);
		s.setDay(day);
		s.setWeek(week);
		s.setWeekno(weekno);
		return s;
	}

	@Test
	public void chkCalenRules() {
		// 2024/04/30 is a Tuesday (3), the 5th of April; April has 30 days.
		assertTrue(CalenUtil.chkCalen(notice(CalenUtil.KBN_DAILY, 0, 0, 0, 0), 2024, 4, 30, 3,
				5, 5, 30));
		// A weekly notice on week 3 (Tuesday) matches, while week 4 does not.
		assertTrue(CalenUtil.chkCalen(notice(CalenUtil.KBN_WEEKLY, 0, 0, 3, 0), 2024, 4, 30,
				3, 5, 5, 30));
		assertFalse(CalenUtil.chkCalen(notice(CalenUtil.KBN_WEEKLY, 0, 0, 4, 0), 2024, 4, 30,
				3, 5, 5, 30));
		// Day 31 falls on April's last day, and on no other.
		assertTrue(CalenUtil.chkCalen(notice(CalenUtil.KBN_MONTHLY, 0, 31, 0, 0), 2024, 4, 30,
				3, 5, 5, 30));
		// Day 31 does not match April 29, and day 30 does not fall on May 31 because May has its
		// own 30th.
		assertFalse(CalenUtil.chkCalen(notice(CalenUtil.KBN_MONTHLY, 0, 31, 0, 0), 2024, 4,
				29, 2, 5, 5, 30));
		assertFalse(CalenUtil.chkCalen(notice(CalenUtil.KBN_MONTHLY, 0, 30, 0, 0), 2024, 5,
				31, 6, 5, 5, 31));
		// A week-number notice for Tuesday (3), counted 5, matches April 30, the fifth Tuesday of
		// April; a count of 4 does not.
		assertTrue(CalenUtil.chkCalen(notice(CalenUtil.KBN_WEEKNO, 0, 0, 3, 5), 2024, 4, 30,
				3, 5, 5, 30));
		assertFalse(CalenUtil.chkCalen(notice(CalenUtil.KBN_WEEKNO, 0, 0, 3, 4), 2024, 4, 30,
				3, 5, 5, 30));
		// Yearly on 29 February: the 28th in 2023, the 29th (not the 28th) in 2024.
		Osirase leap = notice(CalenUtil.KBN_YEARLY, 2, 29, 0, 0);
		assertTrue(CalenUtil.chkCalen(leap, 2023, 2, 28, 3, 5, 4, 28));
		// 2024 has a 29 February, so the 28th no longer matches; 29 March does not match because
		// the month differs.
		assertFalse(CalenUtil.chkCalen(leap, 2024, 2, 28, 4, 5, 4, 29));
		assertTrue(CalenUtil.chkCalen(leap, 2024, 2, 29, 5, 5, 5, 29));
		assertFalse(CalenUtil.chkCalen(leap, 2024, 3, 29, 6, 5, 5, 31));
	}
}
