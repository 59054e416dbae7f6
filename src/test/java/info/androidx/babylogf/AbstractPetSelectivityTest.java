/*
 * Robolectric tests of the pet chooser on DayEditActivity: pet and weight save rows through the
 * DAOs, choose taps the pet image and then one item of the chooser, and storedPet reads the
 * current pet from the default preferences. The chooser lists pets in the order they were saved
 * here, with the add item after them, so item 0 opens the add dialog when there are no pets. The
 * tests also fix getKeikaNen's age text.
 */
package info.androidx.babylogf;

import static info.androidx.babylogf.AlarmViewActivityTest.dayList;
import static info.androidx.babylogf.DayEditActivityTest.DAY;
import static info.androidx.babylogf.DayEditActivityTest.click;
import static info.androidx.babylogf.DayEditActivityTest.open;
import static info.androidx.babylogf.DayEditActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import info.androidx.babylogf.db.Dayevent;
import info.androidx.babylogf.db.DayeventDao;
import info.androidx.babylogf.db.Pet;
import info.androidx.babylogf.db.PetDao;
import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.db.TodoDao;
import info.androidx.babylogf.util.UtilString;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AbstractPetSelectivityTest {

	final Context app = RuntimeEnvironment.getApplication();

	Pet pet(String name, String birthday) {
		Pet p = new Pet();
		p.setName(name);
		p.setTanjyobi(birthday);
		return new PetDao(app).save(p);
	}

	void weight(long idpet, String weight) {
		Dayevent d = new Dayevent();
		d.setIdpet(idpet);
		d.setHiduke(DAY);
		d.setWeight(weight);
		new DayeventDao(app).save(d);
	}

	/** Taps the pet image and the item of the chooser. */
	static void choose(DayEditActivity day, int item) {
		click(day.findViewById(R.id.main), R.id.imagePet);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// Idling the main looper runs the work the dialog posted, so the screen has updated before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static long storedPet() {
		// Returns 0 when no pet has been stored in the preference.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getLong(FuncApp.KEY_PET, 0);
	}

	@Test
	public void choosingAChildShowsTheirDay() {
		pet("Ann", "2023/05/01");
		long ben = pet("Ben", "2024/04/01").getRowid();
		// Ann is saved first, so rowid 1 is hers, and her weight is 9.
		weight(1, "9");
		weight(ben, "4");
		Todo t = new Todo();
		t.setIdpet(ben);
		t.setHiduke(DAY);
		new TodoDao(app).save(t);
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		View main = day.findViewById(R.id.main);
		assertEquals("9", text(main, R.id.BtnWeight));
		assertTrue(text(main, R.id.txtyear).endsWith(" 1y 0d"));
		assertEquals(0, dayList(day).getCount());

		choose(day, 1);
		assertEquals("4", text(main, R.id.BtnWeight));
		assertTrue(text(main, R.id.txtyear).endsWith(" 0y 30d"));
		assertEquals(1, dayList(day).getCount());
		assertEquals(ben, storedPet());
	}

	@Test
	public void addingAChildMakesThemCurrent() {
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		choose(day, 0);
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.EditPetName)).setText("Cy");
		((DatePicker) add.findViewById(R.id.DatePet)).updateDate(2024, 3, 21);
		add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Pet cy = new PetDao(app).list(null, null, null).get(0);
		assertEquals("Cy 2024/04/21", cy.getName() + " " + cy.getTanjyobi());
		// The new pet becomes current both in FuncApp.mPet and in the stored preference.
		assertEquals((long) cy.getRowid(), FuncApp.mPet);
		assertEquals((long) cy.getRowid(), storedPet());
		assertTrue(text(day.findViewById(R.id.main), R.id.txtyear).endsWith(" 0y 10d"));
	}

	@Test
	public void photoShowsWhenItsFileExists() throws Exception {
		pet("Ann", "");
		long ben = pet("Ben", "").getRowid();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A pet's photo is a JPEG named "C" plus its rowid in MainActivity.APPDIR, and only Ben
		// gets one.
		FileOutputStream out = new FileOutputStream(MainActivity.APPDIR + "C" + ben + ".jpg");
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG,
				90, out);
		out.close();
		DayEditActivity day = open(DayEditActivity.KEY_HIDUKE, DAY);
		ImageView image = day.findViewById(R.id.imagePet);
		// Ann is current and has no photo, so the image is empty over the pet_selection
		// background; choosing Ben shows his photo over pet_selection_empty.
		assertNull(image.getDrawable());
		assertEquals(R.drawable.pet_selection,
				shadowOf(image.getBackground()).getCreatedFromResId());
		choose(day, 1);
		assertTrue(image.getDrawable() != null);
		assertEquals(R.drawable.pet_selection_empty,
				shadowOf(image.getBackground()).getCreatedFromResId());
	}

	@Test
	public void ageRule() {
		// Birthday not reached yet this year: years count the last one.
		assertEquals("3y 326d", UtilString.getKeikaNen("2020/06/10", DAY, "y ", "d"));
		// The same day on both sides gives no whole year and no days.
		assertEquals("0y 0d", UtilString.getKeikaNen(DAY, DAY, "y ", "d"));
		// Born on a leap day: the 28th of February in other years.
		assertEquals("1y 0d", UtilString.getKeikaNen("2020/02/29", "2021/02/28", "y ", "d"));
		// The 2021 anniversary is 2021/02/28, which comes after this date, so the age counts from
		// 2020/02/29 and gives 364 days.
		assertEquals("0y 364d", UtilString.getKeikaNen("2020/02/29", "2021/02/27", "y ", "d"));
		// 2024 is a leap year, so the anniversary is 29 February itself.
		assertEquals("4y 0d", UtilString.getKeikaNen("2020/02/29", "2024/02/29", "y ", "d"));
		// A date before the birthday has no age.
		assertEquals("", UtilString.getKeikaNen("2024/05/02", DAY, "y ", "d"));
	}
}
