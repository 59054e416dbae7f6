package info.androidx.babylogf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.androidx.babylogf.db.Pet;
import info.androidx.babylogf.db.PetDao;

/**
 * A screen that shows one pet (FuncApp.mPet): mSeleCode is that pet, and tapping mImagePet
 * chooses another, after which selectPet() is called.
 */
public abstract class AbstractPetSelectivity extends Activity {

	protected ImageView mImagePet;
	protected Pet mSeleCode = new Pet();

	protected View.OnClickListener petClickListener = new View.OnClickListener() {
		public void onClick(View v) {
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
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
		if (v instanceof TextView) {
			((TextView) v).setTextSize(FuncApp.mTextSize);
		}
	}
}
