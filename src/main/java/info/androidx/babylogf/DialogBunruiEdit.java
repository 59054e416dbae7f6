/*
 * Dialog that edits one category: a null rowid starts from a new Bunrui, otherwise the stored
 * record is loaded. The text fields are filled from the record, and the icon changes as soon as a
 * mark is tapped. The category spinner swaps the mark grid's adapter. Save copies the fields back
 * and writes the record; on a first save it writes again with nocode set to the new rowid. Save
 * and delete both end in close, which calls the opening DayEditActivity before dismissing.
 */
package info.androidx.babylogf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import info.androidx.babylogf.db.Bunrui;
import info.androidx.babylogf.db.BunruiDao;
import info.androidx.babylogf.util.UtilEtc;
import info.androidx.babylogf.util.UtilImage;
import info.androidx.babylogf.util.UtilString;

/**
 * Creates (rowid null), edits or deletes a category of the day screen, which refreshes its
 * grid afterwards. The icon is picked from the marks of SelectMarkAdapter, by mark category.
 */
public class DialogBunruiEdit extends Dialog {

	private final Context mContext;
	private final BunruiDao mBunruiDao;
	private final Bunrui mBunrui;
	private final ImageView mImgIcon;
	private final GridView mGridMark;

	public DialogBunruiEdit(Context context, Long rowid) {
		super(context);
		mContext = context;
		mBunruiDao = new BunruiDao(context);
		// A given rowid must name a stored category, because load returns null otherwise and the
		// fields below read from the record.
		mBunrui = rowid == null ? new Bunrui() : mBunruiDao.load(rowid);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialogbunruiedit);

		final EditText name = setText(R.id.EditName, mBunrui.getName());
		final EditText tani = setText(R.id.EditTani, mBunrui.getTani());
		final EditText inival = setText(R.id.EditInival, mBunrui.getInival());
		final EditText zogen = setText(R.id.EditZogen, mBunrui.getZogen());
		final EditText selei = setText(R.id.EditSelei, mBunrui.getSelei());
		final EditText nosort = setText(R.id.EditNosort, String.valueOf(mBunrui.getNosort()));
		final CheckBox knkosu = (CheckBox) findViewById(R.id.ChkKnkosu);
		// Only the exact string "Y" ticks the box; save writes back either "Y" or an empty string.
		knkosu.setChecked(mBunrui.getKnkosu().equals("Y"));
		mImgIcon = (ImageView) findViewById(R.id.imgIcon);
		mImgIcon.setImageResource(UtilImage.getIconId(context, mBunrui.getIcon()));

		mGridMark = (GridView) findViewById(R.id.gridMark);
		mGridMark.setAdapter(new SelectMarkAdapter(context));
		mGridMark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid items are mark names, so the chosen name is stored directly as the
				// icon.
				mBunrui.setIcon((String) parent.getItemAtPosition(position));
				mImgIcon.setImageResource(UtilImage.getIconId(mContext, mBunrui.getIcon()));
			}
		});
		((Spinner) findViewById(R.id.SpinCate))
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					// Position 1 gives 'a' + 0, that is "a01"; position 3 gives 'c' and "c01".
					public void onItemSelected(AdapterView<?> parent, View view, int position,
							long id) {
						// "All" is the whole catalogue; then "a01" to "x01".
						mGridMark.setAdapter(position == 0 ? new SelectMarkAdapter(mContext)
								: new SelectMarkAdapter(mContext, (char) ('a' + position - 1)
										+ "01"));
					}

					// Nothing to change when the selection is cleared.
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		findViewById(R.id.BtnSave).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilEtc.exeVibrator(mContext, FuncApp.mIsVibrate);
				mBunrui.setName(name.getText().toString());
				mBunrui.setTani(tani.getText().toString());
				mBunrui.setInival(inival.getText().toString());
				// The day screen parses the step: a step that is not a number keeps the one
				// before ("1" for a new category).
				if (UtilString.checkNum(zogen.getText().toString())) {
					mBunrui.setZogen(zogen.getText().toString());
				}
				mBunrui.setKnkosu(knkosu.isChecked() ? "Y" : "");
				mBunrui.setSelei(selei.getText().toString());
				String sort = nosort.getText().toString();
				// An empty field saves 0; any other text goes through Integer.parseInt.
				mBunrui.setNosort(sort.equals("") ? 0 : Integer.parseInt(sort));
				mBunruiDao.save(mBunrui);
				// A new category gets its rowid only from the first save, so nocode is filled in
				// afterwards by a second save, which updates that same row.
				if (mBunrui.getNocode() == null) {
					mBunrui.setNocode(mBunrui.getRowid());
					mBunruiDao.save(mBunrui);
				}
				close();
			}
		});
		View delete = findViewById(R.id.BtnDelete);
		// Only a category that is already stored can be deleted.
		delete.setVisibility(rowid == null ? View.GONE : View.VISIBLE);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilEtc.exeVibrator(mContext, FuncApp.mIsVibrate);
				mBunruiDao.delete(mBunrui);
				close();
			}
		});
		findViewById(R.id.BtnCancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel only dismisses, without calling the day screen.
				dismiss();
			}
		});
	}

	private EditText setText(int id, String text) {
		EditText edit = (EditText) findViewById(id);
		edit.setText(text);
		return edit;
	}

	/**
	 * Casts the context, so the dialog must be created with a DayEditActivity. It calls that
	 * screen's setListBunrui before dismissing, so the screen can pick up the saved or deleted
	 * record.
	 */
	private void close() {
		((DayEditActivity) mContext).setListBunrui(null);
		dismiss();
	}
}
