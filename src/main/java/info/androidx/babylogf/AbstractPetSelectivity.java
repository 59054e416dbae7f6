/*
 * Base screen that keeps mSeleCode in step with the shared pet id. onResume and every pick reload
 * mSeleCode from the database, and subclasses react through selectPet. The pet dialog lists the
 * stored pets in _id order, plus one entry that adds a pet. Choosing a stored pet and saving a new
 * one both go through choosePet, which writes the id to FuncApp.mPet and the default preferences
 * before it reloads.
 */
package info.androidx.babylogf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import info.androidx.babylogf.db.Pet;
import info.androidx.babylogf.db.PetDao;
import info.androidx.babylogf.util.UtilEtc;
import info.androidx.babylogf.util.UtilString;

import java.util.List;

/**
 * A screen that shows one pet (FuncApp.mPet): mSeleCode is that pet, and tapping mImagePet
 * lists the stored pets to choose one or add one, after which selectPet() is called.
 */
public abstract class AbstractPetSelectivity extends Activity {

	protected ImageView mImagePet;
	/**
	 * Starts as an empty Pet so that subclasses can read it before onResume has loaded the stored
	 * one.
	 */
	protected Pet mSeleCode = new Pet();

	protected View.OnClickListener petClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			UtilEtc.exeVibrator(AbstractPetSelectivity.this, FuncApp.mIsVibrate);
			// The pets are read again on every tap, so a pet added elsewhere shows up here.
			final List<Pet> pets = new PetDao(AbstractPetSelectivity.this).list(null, null,
					"_id");
			// One slot more than there are pets, for the add entry; with no pets the array holds
			// only that entry, at index 0.
			String[] names = new String[pets.size() + 1];
			for (int i = 0; i < pets.size(); i++) {
				names[i] = pets.get(i).getName();
			}
			// The last item adds a pet.
			names[pets.size()] = getString(R.string.pet_add);
			new AlertDialog.Builder(AbstractPetSelectivity.this)
					.setTitle(R.string.pet_select)
					.setItems(names, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Indexes below pets.size() map straight to the list; with 2 pets, for
							// example, which is 2 only for the add entry.
							if (which < pets.size()) {
								choosePet(pets.get(which).getRowid());
							} else {
								addPet();
							}
						}
					}).show();
		}
	};

	private void addPet() {
		final View view = getLayoutInflater().inflate(R.layout.dialogpet, null);
		new AlertDialog.Builder(this).setTitle(R.string.pet_add).setView(view)
				.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// DatePicker months run from 0 to 11, hence the +1 before formatting.
						DatePicker birthday = (DatePicker) view.findViewById(R.id.DatePet);
						Pet pet = new Pet();
						pet.setName(((EditText) view.findViewById(R.id.EditPetName)).getText()
								.toString());
						pet.setTanjyobi(UtilString.dateformat(birthday.getYear(),
								birthday.getMonth() + 1, birthday.getDayOfMonth()));
						// save inserts, because the new Pet's rowid is unset, and returns the same
						// object with the rowid filled in; that rowid becomes the current pet.
						choosePet(new PetDao(AbstractPetSelectivity.this).save(pet).getRowid());
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	/** Makes the pet the current one, kept in the settings for the next start. */
	private void choosePet(long rowid) {
		FuncApp.mPet = rowid;
		// commit writes synchronously, so the choice is stored before the screen reloads.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putLong(FuncApp.KEY_PET, rowid).commit();
		// loadPet must run before selectPet so that the subclass finds the newly chosen pet in
		// mSeleCode.
		loadPet();
		selectPet();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume because FuncApp.mPet is a shared static that other screens can
		// change.
		loadPet();
	}

	/** Loads mSeleCode for FuncApp.mPet; a pet with no birthday when none is stored. */
	protected void loadPet() {
		Pet pet = new PetDao(this).load(FuncApp.mPet);
		mSeleCode = pet == null ? new Pet() : pet;
	}

	public abstract void selectPet();

	/** Applies the text-size setting to a text view. */
	public void setTextSize(View v) {
		// Views that are not TextViews are left as they are, so callers can pass any view.
		if (v instanceof TextView) {
			((TextView) v).setTextSize(FuncApp.mTextSize);
		}
	}
}
