/*
 * Robolectric tests of the category edit dialog reached from the day screen's grid. Tapping the
 * extra tile after the categories (position 0 when none exist) opens an empty dialog for a new
 * category. A long-press opens the dialog filled from the stored category, and the mark picker
 * inside it sets the icon. Each test opens DayEditActivity for DAY, drives the dialog's views
 * directly, then checks both the BunruiDao store and the grid adapter so the saved row and the
 * refreshed screen agree.
 */
package info.androidx.babylogf;

import static info.androidx.babylogf.DayEditActivityTest.DAY;
import static info.androidx.babylogf.DayEditActivityTest.bunrui;
import static info.androidx.babylogf.DayEditActivityTest.click;
import static info.androidx.babylogf.DayEditActivityTest.open;
import static info.androidx.babylogf.DayEditActivityTest.tapCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import info.androidx.babylogf.db.Bunrui;
import info.androidx.babylogf.db.BunruiDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogBunruiEditTest {

	/**
	 * Uses the application context the activity also sees, so tests can seed categories before
	 * opening the screen and inspect them after a dialog closes.
	 */
	final BunruiDao dao = new BunruiDao(RuntimeEnvironment.getApplication());

	static GridView grid(DayEditActivity day) {
		return day.findViewById(R.id.gridview);
	}

	/** Long-presses a category of the day screen; returns its edit dialog's root view. */
	static View longPress(DayEditActivity day, int position) {
		// Calls the long-click listener directly with a null view and id 0, so only the position
		// reaches the handler.
		grid(day).getOnItemLongClickListener().onItemLongClick(grid(day), null, position, 0);
		// The dialog is taken as the newest one shown and reached through its save button, whose
		// root view holds every field the tests fill.
		return ShadowDialog.getLatestDialog().findViewById(R.id.BtnSave).getRootView();
	}

	static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	/**
	 * Robolectric's drawable shadow records the resource id the drawable was created from, so
	 * icons are compared by id.
	 */
	static int resId(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void addTileCreatesACategory() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		// With no categories stored the grid holds only the add tile, so position 0 opens the
		// new-category dialog, where delete is hidden.
		grid(day).performItemClick(null, 0, 0);
		View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.BtnSave).getRootView();
		assertEquals(View.GONE, dialog.findViewById(R.id.BtnDelete).getVisibility());
		type(dialog, R.id.EditName, "Milk");
		type(dialog, R.id.EditTani, "ml");
		type(dialog, R.id.EditInival, "100");
		type(dialog, R.id.EditZogen, "20");
		type(dialog, R.id.EditSelei, "L:R");
		type(dialog, R.id.EditNosort, "3");
		((CheckBox) dialog.findViewById(R.id.ChkKnkosu)).setChecked(true);
		click(dialog, R.id.BtnSave);
		// The store starts empty here, so the first row is the one just saved; a checked box is
		// stored as Y and nocode equals the new rowid.
		Bunrui b = dao.list(null, null, null).get(0);
		assertEquals("Milk ml 100 20 L:R 3 Y " + b.getRowid(), b.getName() + " " + b.getTani()
				+ " " + b.getInival() + " " + b.getZogen() + " " + b.getSelei() + " "
				+ b.getNosort() + " " + b.getKnkosu() + " " + b.getNocode());
		// One category plus the add tile gives 2, showing the grid reloads after save.
		assertEquals(2, grid(day).getAdapter().getCount());
	}

	@Test
	public void longPressEditsAndKeepsANumericStep() {
		Bunrui b = bunrui("Milk", 1);
		b.setZogen("30");
		dao.save(b);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		View dialog = longPress(day, 0);
		assertEquals("30", ((TextView) dialog.findViewById(R.id.EditZogen)).getText().toString());
		type(dialog, R.id.EditName, "Formula");
		// A step that is not a number is not stored: the check below expects the earlier 30 while
		// the new name is kept.
		type(dialog, R.id.EditZogen, "lots");
		click(dialog, R.id.BtnSave);
		assertEquals("Formula 30", dao.load(b.getRowid()).getName() + " "
				+ dao.load(b.getRowid()).getZogen());
		assertEquals("Formula", ((Bunrui) grid(day).getAdapter().getItem(0)).getName());
	}

	@Test
	public void deleteRemovesTheCategory() {
		bunrui("Milk", 1);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		click(longPress(day, 0), R.id.BtnDelete);
		assertEquals(0, dao.list(null, null, null).size());
		// The row leaves the store and the grid falls back to just the add tile.
		assertEquals(1, grid(day).getAdapter().getCount());
	}

	@Test
	public void iconPickedFromAMarkCategoryShowsInGridAndEntryDialog() {
		bunrui("Bath", 1);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		View dialog = longPress(day, 0);
		((Spinner) dialog.findViewById(R.id.SpinCate)).setSelection(2);
		// The spinner's selection callback runs from the main looper, so it is idled before the
		// mark grid is checked.
		shadowOf(Looper.getMainLooper()).idle();
		GridView marks = dialog.findViewById(R.id.gridMark);
		// Spinner position 2 selects the b01 mark set, so the picker holds exactly those marks.
		assertEquals(SelectMarkAdapter.mCateb01Ids.length, marks.getAdapter().getCount());
		marks.performItemClick(null, 2, 2);
		click(dialog, R.id.BtnSave);

		// The icon is stored as a drawable name and resolved to a resource id for display; the
		// grid cell and the entry dialog opened by tapCategory must both show it.
		int dmarkb21 = day.getResources().getIdentifier("dmarkb21", "drawable",
				day.getPackageName());
		assertEquals("dmarkb21", dao.list(null, null, null).get(0).getIcon());
		View cell = grid(day).getAdapter().getView(0, null, grid(day));
		assertEquals(dmarkb21, resId((ImageView) cell.findViewById(R.id.imgIcon)));
		assertEquals(dmarkb21, resId((ImageView) tapCategory(day, 0).findViewById(R.id.imgPhoto1)));
	}

	@Test
	public void selectMarkAdapterCountsItemsFallbackAndCellSize() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		// The category code picks the list: none gives mThumbIds, a01 its own set, w01 a single
		// mark, and an unknown code such as zz falls back to mThumbIds.
		assertEquals(SelectMarkAdapter.mThumbIds.length, new SelectMarkAdapter(day).getCount());
		assertEquals(SelectMarkAdapter.mCatea01Ids.length,
				new SelectMarkAdapter(day, "a01").getCount());
		SelectMarkAdapter w = new SelectMarkAdapter(day, "w01");
		assertEquals(1, w.getCount());
		assertEquals(SelectMarkAdapter.mCatew01Ids[0], w.getItem(0));
		SelectMarkAdapter unknown = new SelectMarkAdapter(day, "zz");
		assertEquals(SelectMarkAdapter.mThumbIds.length, unknown.getCount());
		assertEquals(SelectMarkAdapter.mThumbIds[5], unknown.getItem(5));
		View cell = new SelectMarkAdapter(day, "x01").getView(0, null, null);
		assertNotNull(cell.getBackground());
		// A cell built without a parent still gets a background and a fixed height, 60 under the
		// default test qualifiers.
		assertEquals(60, cell.getLayoutParams().height);

		// Qualifiers apply to activities created afterwards, so a new day screen is opened; at
		// this taller mdpi size the cell height is 70.
		RuntimeEnvironment.setQualifiers("w800dp-h1400dp-mdpi");
		DayEditActivity tall = open(DayEditActivity.KEY_HIDUKE, DAY);
		assertEquals(70, new SelectMarkAdapter(tall).getView(0, null, null).getLayoutParams().height);
	}
}
