/*
 * Screen for the current pet's repeating notices (Osirase). The date passed in, or the current
 * time if the extra is missing, fixes the month, day, weekday and weekday count that are copied
 * into every new notice. The spinner only chooses which of those fields the repeat kind uses.
 * Adding or deleting writes through OsiraseDao and then rebuilds the whole list with setList.
 * setList also refreshes mList, so a tapped position always indexes the rows on screen.
 */
package info.androidx.babylogf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import info.androidx.babylogf.db.Osirase;
import info.androidx.babylogf.db.OsiraseDao;
import info.androidx.babylogf.util.UtilEtc;
import info.androidx.babylogf.util.UtilString;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The current pet's recurring notices: list, add (repeating as the date opened with,
 * KEY_HIDUKE, gives) and delete.
 */
public class AlarmViewActivity extends Activity {

	/** The drawable that marks a notice in the day list. */
	public static final String ICON = "alarm";

	private OsiraseDao mOsiraseDao;
	private List<Osirase> mList;
	private ListView mListView;
	private EditText mEditTitle;
	private Button mBtnJikan;
	private Spinner mSpinKbn;
	/**
	 * The date the screen was opened with; every notice made here takes its date fields from it.
	 */
	private Calendar mCal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmview);
		mOsiraseDao = new OsiraseDao(this);
		// The second argument, the current time, is used when the extra is absent.
		mCal = UtilString.toCalendar(getIntent().getStringExtra(DayEditActivity.KEY_HIDUKE),
				Calendar.getInstance());

		mEditTitle = (EditText) findViewById(R.id.EditTitle);
		mBtnJikan = (Button) findViewById(R.id.BtnJikan);
		// The time button starts with empty text.
		UtilEtc.setTimePicker(mBtnJikan, "");
		List<String> kinds = new ArrayList<String>();
		// Builds one label per kind, in kind order from KBN_DAILY (0) to KBN_YEARLY (4), so a
		// spinner position equals its kind value. Each label is described with this screen's date.
		for (int kbn = CalenUtil.KBN_DAILY; kbn <= CalenUtil.KBN_YEARLY; kbn++) {
			kinds.add(describe(newOsirase(kbn)));
		}
		mSpinKbn = (Spinner) findViewById(R.id.SpinKbn);
		mSpinKbn.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, kinds));

		findViewById(R.id.BtnAdd).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilEtc.exeVibrator(AlarmViewActivity.this, FuncApp.mIsVibrate);
				// Relies on spinner position equalling kind, as built above.
				Osirase s = newOsirase(mSpinKbn.getSelectedItemPosition());
				s.setTitle(mEditTitle.getText().toString());
				s.setJikanFrom(mBtnJikan.getText().toString());
				mOsiraseDao.save(s);
				// Only the title is cleared; the time and kind stay for the next notice.
				mEditTitle.setText("");
				setList();
			}
		});

		mListView = (ListView) findViewById(R.id.ListAlarm);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				new AlertDialog.Builder(AlarmViewActivity.this)
						.setMessage(R.string.delete_confirm)
						.setPositiveButton(R.string.delete,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// position indexes the mList from the last setList, the
										// list that built the tapped row.
										mOsiraseDao.delete(mList.get(position));
										setList();
									}
								}).setNegativeButton(R.string.cancel, null).show();
			}
		});
		setList();
	}

	private void setList() {
		// Shows only notices of the pet selected now, ordered by priority, then time, title and
		// _id so that ties keep a fixed order.
		mList = mOsiraseDao.list("idpet = ?", new String[] { String.valueOf(FuncApp.mPet) },
				"priority,jikanfrom,title,_id");
		List<String> rows = new ArrayList<String>();
		for (Osirase s : mList) {
			// Each row is the time, a space, the title and the repeat description in brackets.
			rows.add(s.getJikanFrom() + " " + s.getTitle() + " (" + describe(s) + ")");
		}
		mListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}

	/** A notice of the current pet that repeats in the given way from the date opened with. */
	private Osirase newOsirase(int kbn) {
		Osirase s = new Osirase();
		s.setIdpet(FuncApp.mPet);
		s.setIcon(ICON);
		s.setKbn(kbn);
		// Calendar months start at 0, while notices store 1 to 12.
		s.setMonth(mCal.get(Calendar.MONTH) + 1);
		s.setDay(mCal.get(Calendar.DATE));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, the same indexes that describe uses with
		// DateFormatSymbols.
		s.setWeek(mCal.get(Calendar.DAY_OF_WEEK));
		// The occurrence of this weekday in the month, for example 2 for the second Tuesday.
		s.setWeekno(mCal.get(Calendar.DAY_OF_WEEK_IN_MONTH));
		return s;
	}

	private String describe(Osirase s) {
		// getWeekdays has an empty entry at 0 and names at 1 to 7, so the stored week value
		// indexes it directly.
		String week = new DateFormatSymbols().getWeekdays()[s.getWeek()];
		switch (s.getKbn()) {
		case CalenUtil.KBN_WEEKLY:
			return getString(R.string.repeat_weekly, week);
		case CalenUtil.KBN_MONTHLY:
			return getString(R.string.repeat_monthly, s.getDay());
		case CalenUtil.KBN_WEEKNO:
			return getString(R.string.repeat_weekno, week, s.getWeekno());
		case CalenUtil.KBN_YEARLY:
			return getString(R.string.repeat_yearly, s.getMonth(), s.getDay());
		}
		// Reached for KBN_DAILY and for any kind the switch does not list.
		return getString(R.string.repeat_daily);
	}
}
