package info.androidx.babylogf;

import static info.androidx.babylogf.AlarmViewActivityTest.dayList;
import static info.androidx.babylogf.DayEditActivityTest.DAY;
import static info.androidx.babylogf.DayEditActivityTest.click;
import static info.androidx.babylogf.DayEditActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import info.androidx.babylogf.db.Osirase;
import info.androidx.babylogf.db.OsiraseDao;
import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.db.TodoDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TodoEditActivityTest {

	final TodoDao dao = new TodoDao(RuntimeEnvironment.getApplication());

	/**
	 * Saves an entry for pet 1 on DAY with the given title and start time and returns it carrying
	 * its new rowid.
	 */
	Todo store(String title, String jikan) {
		Todo t = new Todo();
		t.setIdpet(1L);
		t.setHiduke(DAY);
		t.setTitle(title);
		t.setJikanFrom(jikan);
		return dao.save(t);
	}

	/** Runs the entry screen that the day screen started, then hands its result back. */
	static void edit(DayEditActivity day, String title, String content, int priority,
			int button) {
		// The intent the day screen started is reused to build the entry screen, so it gets the
		// extras the day screen put there.
		Intent intent = shadowOf(day).getNextStartedActivity();
		TodoEditActivity edit = Robolectric.buildActivity(TodoEditActivity.class, intent)
				.setup().get();
		View root = edit.findViewById(R.id.EditTitle).getRootView();
		// A null title leaves the field as the screen loaded it.
		if (title != null) {
			((TextView) root.findViewById(R.id.EditTitle)).setText(title);
		}
		((TextView) root.findViewById(R.id.EditContent)).setText(content);
		((Spinner) root.findViewById(R.id.SpinPriority)).setSelection(priority);
		click(root, button);
		// Save and delete must both close the screen; the result is then delivered by hand,
		// matched to the request by its intent.
		assertTrue(edit.isFinishing());
		shadowOf(day).receiveResult(intent, Activity.RESULT_OK, null);
	}

	static Todo item(DayEditActivity day, int position) {
		return (Todo) dayList(day).getAdapter().getItem(position);
	}

	@Test
	public void editingAnEntryChangesItAndItsPlaceInTheList() {
		store("A", "09:00");
		store("B", "10:00");
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		// Before the edit, B is second in the list.
		assertEquals("B", item(day, 1).getTitle());
		dayList(day).performItemClick(null, 1, 1);
		edit(day, "B2", "slept well", 0, R.id.BtnSave);
		// After saving, the edited entry comes first, spinner position 0 is stored as priority 1,
		// and no row is added.
		assertEquals("B2 slept well 1", item(day, 0).getTitle() + " "
				+ item(day, 0).getContent() + " " + item(day, 0).getPriority());
		assertEquals(2, dao.list(null, null, null).size());
	}

	@Test
	public void deletingAnEntryEmptiesTheList() {
		store("A", "09:00");
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		dayList(day).performItemClick(null, 0, 0);
		edit(day, null, "", 1, R.id.BtnDelete);
		assertEquals(0, dao.list(null, null, null).size());
		assertEquals(0, dayList(day).getCount());
	}

	@Test
	public void newEntryFromTheEmptyListText() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		click(day.findViewById(R.id.main), R.id.TextviewEmpty);
		edit(day, "Note", "first tooth", 2, R.id.BtnSave);
		Todo t = dao.list(null, null, null).get(0);
		// A new entry takes DAY and pet 1 from the day screen, spinner position 2 becomes priority
		// 3, and backid is 1.
		assertEquals("Note first tooth 3 " + DAY + " 1 1", t.getTitle() + " " + t.getContent()
				+ " " + t.getPriority() + " " + t.getHiduke() + " " + t.getIdpet() + " "
				+ t.getBackid());
		assertEquals(1, dayList(day).getCount());
	}

	@Test
	public void noticeEntryIsStoredAsANewEntryThatTheListShows() {
		Osirase s = new Osirase();
		s.setIdpet(1L);
		s.setTitle("Medicine");
		s = new OsiraseDao(RuntimeEnvironment.getApplication()).save(s);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		// A notice with no entry yet is listed under its negated rowid, keeping it apart from
		// stored entries.
		assertEquals(-s.getRowid(), (long) item(day, 0).getRowid());
		dayList(day).performItemClick(null, 0, 0);
		edit(day, null, "given", 1, R.id.BtnSave);
		List<Todo> stored = dao.list(null, null, null);
		assertEquals(1, stored.size());
		// Saving from the notice row creates one entry linked back to the notice through
		// idosirase.
		assertEquals(s.getRowid(), stored.get(0).getIdosirase());
		assertEquals(1, dayList(day).getCount());
		// The list then shows that stored entry, under its own rowid, in place of the notice row.
		assertEquals(stored.get(0).getRowid() + " given", item(day, 0).getRowid() + " "
				+ item(day, 0).getContent());
	}
}
