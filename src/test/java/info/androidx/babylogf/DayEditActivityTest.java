/*
 * Robolectric tests of DayEditActivity, the screen of one pet's day. They cover opening by hiduke,
 * by rowid or with no extras, the category grid and its entry dialog, the number pad and time
 * pickers, weight and height, the back key and the base colour. The static helpers open, text,
 * click, pad and tapCategory are shared with the other test classes. The stored rows are expected
 * under pet 1, the pet that is current by default.
 */
package info.androidx.babylogf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import info.androidx.babylogf.db.Bunrui;
import info.androidx.babylogf.db.BunruiDao;
import info.androidx.babylogf.db.Dayevent;
import info.androidx.babylogf.db.DayeventDao;
import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.db.TodoDao;
import info.androidx.babylogf.util.UtilString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DayEditActivityTest {

	/**
	 * The day every test opens unless it needs another; it is a Wednesday.
	 */
	static final String DAY = "2024/05/01";
	final Context app = RuntimeEnvironment.getApplication();
	final DayeventDao dayDao = new DayeventDao(app);

	static DayEditActivity open(String key, Object value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayEditActivity.class);
		if (key != null) {
			// Both String and Long extras are Serializable, and a null key opens the screen with
			// no extra at all.
			intent.putExtra(key, (java.io.Serializable) value);
		}
		return Robolectric.buildActivity(DayEditActivity.class, intent).setup().get();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
	}

	/** Taps the number pad's keys, then OK. */
	static void pad(String keys) {
		View pad = ShadowDialog.getLatestDialog().findViewById(R.id.layoutCalcKeys).getRootView();
		for (char k : keys.toCharArray()) {
			ArrayList<View> found = new ArrayList<View>();
			// findViewsWithText matches by substring and ignores case, so the loop clicks only the
			// buttons whose text is exactly the key.
			pad.findViewsWithText(found, String.valueOf(k), View.FIND_VIEWS_WITH_TEXT);
			for (View v : found) {
				if (v instanceof Button && ((Button) v).getText().toString().equals(String.valueOf(k))) {
					v.performClick();
				}
			}
		}
		// OK applies the entered value, as the asserts after each pad call expect.
		click(pad, R.id.BtnCalcOk);
	}

	static Bunrui bunrui(String name, int nosort) {
		Bunrui b = new Bunrui();
		b.setName(name);
		b.setNosort(nosort);
		b.setIcon("add");
		return new BunruiDao(RuntimeEnvironment.getApplication()).save(b);
	}

	static View tapCategory(DayEditActivity day, int position) {
		GridView grid = day.findViewById(R.id.gridview);
		grid.performItemClick(null, position, position);
		// Returns the root of the dialog the tap opened, found through its BtnAdd button.
		return ShadowDialog.getLatestDialog().findViewById(R.id.BtnAdd).getRootView();
	}

	List<Dayevent> stored(String hiduke) {
		return dayDao.list("hiduke = ?", new String[] { hiduke }, "_id");
	}

	@Test
	public void launcherOpensTodaysDay() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The launcher activity finishes itself after starting DayEditActivity for today.
		assertTrue(main.isFinishing());
		Intent next = shadowOf(main).getNextStartedActivity();
		DayEditActivity day = Robolectric.buildActivity(DayEditActivity.class, next).setup().get();
		Calendar c = Calendar.getInstance();
		String today = UtilString.dateformat(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DATE));
		assertTrue(text(day.getWindow().getDecorView(), R.id.txtyear).startsWith(today));
	}

	@Test
	public void openByHidukeFindsThePetsRowOrMakesOne() {
		Dayevent other = new Dayevent();
		other.setIdpet(2L);
		other.setHiduke(DAY);
		other.setWeight("9");
		dayDao.save(other);
		Dayevent mine = new Dayevent();
		mine.setIdpet(1L);
		mine.setHiduke(DAY);
		mine.setWeight("7.5");
		dayDao.save(mine);
		// Two rows share DAY, and the screen picks pet 1's row, so 7.5 shows rather than 9.
		assertEquals("7.5", text(open(DayEditActivity.KEY_HIDUKE, DAY).findViewById(R.id.main),
				R.id.BtnWeight));

		DayEditActivity fresh = open(DayEditActivity.KEY_HIDUKE, "2024/05/02");
		assertEquals("", text(fresh.findViewById(R.id.main), R.id.BtnWeight));
		assertTrue(text(fresh.findViewById(R.id.main), R.id.txtyear).startsWith("2024/05/02"));
		// Opening an unstored day by hiduke shows it empty but stores nothing.
		assertEquals(0, stored("2024/05/02").size());
	}

	@Test
	public void openByRowidLoadsItOrCloses() {
		Dayevent row = new Dayevent();
		row.setIdpet(1L);
		row.setHiduke(DAY);
		row.setHeight("50");
		row = dayDao.save(row);
		DayEditActivity day = open(DayEditActivity.KEY_ROWID, row.getRowid());
		assertEquals("50", text(day.findViewById(R.id.main), R.id.BtnHeight));
		day.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Pressing back after opening by rowid stores onto the same row, so DAY still has one row.
		assertEquals(1, stored(DAY).size());

		Intent missing = new Intent(app, DayEditActivity.class).putExtra(
				DayEditActivity.KEY_ROWID, 99L);
		// A rowid with no row makes the activity finish right after create.
		assertTrue(Robolectric.buildActivity(DayEditActivity.class, missing).create().get()
				.isFinishing());
	}

	@Test
	public void openWithoutExtrasStoresToday() {
		open(null, null);
		Calendar c = Calendar.getInstance();
		// Unlike opening by hiduke, opening with no extras stores a row for today.
		assertEquals(1, stored(UtilString.dateformat(c.get(Calendar.YEAR),
				c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE))).size());
	}

	@Test
	public void categoryGridIsSortedWithAddTileLast() {
		bunrui("B", 2);
		bunrui("Z", 1);
		bunrui("A", 1);
		GridView grid = open(DayEditActivity.KEY_HIDUKE, DAY).findViewById(R.id.gridview);
		assertEquals(4, grid.getAdapter().getCount());
		String names = "";
		for (int i = 0; i < 3; i++) {
			names += ((Bunrui) grid.getAdapter().getItem(i)).getName();
		}
		// The grid is sorted by nosort, then by name: A and Z (nosort 1) come before B (nosort 2).
		// The last tile, with rowid -1, is the add tile.
		assertEquals("AZB", names);
		assertEquals(-1L, (long) ((Bunrui) grid.getAdapter().getItem(3)).getRowid());
	}

	@Test
	public void loggingAnEntryStoresItAndRefreshesTheList() {
		Bunrui milk = bunrui("Milk", 1);
		milk.setTani("ml");
		milk.setInival("100");
		milk.setZogen("30");
		milk.setKnkosu("Y");
		milk.setSelei("Left:Right");
		milk.setNocode(7L);
		new BunruiDao(app).save(milk);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);

		View dialog = tapCategory(day, 0);
		assertEquals("Milk", text(dialog, R.id.appsubtext));
		assertEquals("100ml", text(dialog, R.id.BtnValue));
		for (int i = 0; i < 4; i++) {
			click(dialog, R.id.BtnZogenm);
		}
		// Four steps of 30 from 100 would reach -20, but the value stops at 0; two steps up then
		// give 60.
		assertEquals("0ml", text(dialog, R.id.BtnValue));
		click(dialog, R.id.BtnZogenp);
		click(dialog, R.id.BtnZogenp);
		((GalleryBunrui) dialog.findViewById(R.id.Group)).setSelection(1);
		((TextView) dialog.findViewById(R.id.EditTextContent)).setText("good");
		// Group item 1 of selei "Left:Right" is Right, which is stored as value.
		click(dialog, R.id.BtnAdd);

		List<Todo> todos = new TodoDao(app).list(null, null, null);
		assertEquals(1, todos.size());
		Todo t = todos.get(0);
		// The fields read title, kazu, value, content, hiduke, icon, idpet, backid and idbunrui,
		// and idbunrui is the category's nocode 7.
		assertEquals("Milk|60|Right|good|" + DAY + "|add|1|1|7", t.getTitle() + "|"
				+ t.getKazu() + "|" + t.getValue() + "|" + t.getContent() + "|" + t.getHiduke()
				+ "|" + t.getIcon() + "|" + t.getIdpet() + "|" + t.getBackid() + "|"
				+ t.getIdbunrui());
		assertTrue(t.getJikanFrom().matches("\\d\\d:\\d\\d"));
		assertEquals(1, ((ListView) day.findViewById(R.id.ListView01)).getAdapter().getCount());
		// The summary counts the day's entries.
		assertEquals("1 entries", text(day.findViewById(R.id.main), R.id.txttodaysum));

		click(tapCategory(day, 0), R.id.BtnCancel);
		assertEquals(1, new TodoDao(app).list(null, null, null).size());
	}

	@Test
	public void stepPastThousandInCommaLocaleKeepsAPlainNumber() {
		Locale was = Locale.getDefault();
		// Germany writes decimals with a comma and groups thousands with a dot, yet the value must
		// stay 999.5 and then 1000.5, with a point and no grouping.
		Locale.setDefault(Locale.GERMANY);
		try {
			Bunrui b = bunrui("Milk", 1);
			b.setInival("999");
			b.setZogen("0.5");
			new BunruiDao(app).save(b);
			View dialog = tapCategory(open(DayEditActivity.KEY_HIDUKE, DAY), 0);
			click(dialog, R.id.BtnZogenp);
			assertEquals("999.5", text(dialog, R.id.BtnValue));
			click(dialog, R.id.BtnZogenp);
			click(dialog, R.id.BtnZogenp);
			click(dialog, R.id.BtnAdd);
			assertEquals("1000.5", new TodoDao(app).list(null, null, null).get(0).getKazu());
		} finally {
			// Restores the default locale so that later tests keep their own.
			Locale.setDefault(was);
		}
	}

	@Test
	public void quantityByPadAndTimeByPicker() {
		Bunrui b = bunrui("Sleep", 1);
		b.setTani("h");
		b.setKnkosu("Y");
		new BunruiDao(app).save(b);
		View dialog = tapCategory(open(DayEditActivity.KEY_HIDUKE, DAY), 0);
		click(dialog, R.id.BtnValue);
		assertEquals("h", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
				R.id.txtCalcLabel));
		// C clears the pad before 2.5 is entered; the unit h is shown beside the value but is not
		// stored in kazu.
		pad("C2.5");
		assertEquals("2.5h", text(dialog, R.id.BtnValue));
		click(dialog, R.id.BtnJikanfrom);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(7, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		click(dialog, R.id.BtnAdd);
		Todo t = new TodoDao(app).list(null, null, null).get(0);
		// The picked 7:05 is stored padded, as 07:05.
		assertEquals("2.5 07:05", t.getKazu() + " " + t.getJikanFrom());
	}

	@Test
	public void weightAndHeightByPadAreStoredAndZeroClears() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		click(day.findViewById(R.id.main), R.id.BtnWeight);
		pad("3.2");
		click(day.findViewById(R.id.main), R.id.BtnHeight);
		pad("51");
		// Reopening the day reads back the stored row.
		View again = open(DayEditActivity.KEY_HIDUKE, DAY).findViewById(R.id.main);
		assertEquals("3.2 51", text(again, R.id.BtnWeight) + " " + text(again, R.id.BtnHeight));
		click(again, R.id.BtnWeight);
		pad("C0");
		// Entering 0 clears the weight to "" and keeps the same single row.
		assertEquals("", stored(DAY).get(0).getWeight());
		assertEquals(1, stored(DAY).size());
	}

	@Test
	public void backKeyStoresTheDayOnTheRowAlreadyStored() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		Dayevent meanwhile = new Dayevent();
		meanwhile.setIdpet(1L);
		meanwhile.setHiduke(DAY);
		meanwhile = dayDao.save(meanwhile);
		// This row was saved after the screen opened, and back must update it rather than add a
		// second row.
		day.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, stored(DAY).size());
		assertEquals(meanwhile.getRowid(), stored(DAY).get(0).getRowid());
	}

	@Test
	public void baseColorOneGivesWhiteBackground() {
		int plain = ((ColorDrawable) open(DayEditActivity.KEY_HIDUKE, DAY)
				.findViewById(R.id.main).getBackground()).getColor();
		// The default background is not white; setting KEY_BASECOLOR to "1" makes the next screen
		// opened white.
		assertNotEquals(Color.WHITE, plain);
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString(FuncApp.KEY_BASECOLOR, "1").commit();
		assertEquals(Color.WHITE, ((ColorDrawable) open(DayEditActivity.KEY_HIDUKE, DAY)
				.findViewById(R.id.main).getBackground()).getColor());
	}
}
