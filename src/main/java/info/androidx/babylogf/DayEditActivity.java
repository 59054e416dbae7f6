package info.androidx.babylogf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;

import info.androidx.babylogf.db.Bunrui;
import info.androidx.babylogf.db.BunruiDao;
import info.androidx.babylogf.db.Dayevent;
import info.androidx.babylogf.db.DayeventDao;
import info.androidx.babylogf.db.Osirase;
import info.androidx.babylogf.db.OsiraseDao;
import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.db.TodoDao;
import info.androidx.babylogf.util.RecodeDateTime;
import info.androidx.babylogf.util.UtilEtc;
import info.androidx.babylogf.util.UtilImage;
import info.androidx.babylogf.util.UtilString;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DayEditActivity extends AbstractPetSelectivity implements
		DialogCalcImple {

	/**
	 * Extra holding a Dayevent row id; onCreate checks it before KEY_HIDUKE, so it wins when both
	 * are present.
	 */
	public static final String KEY_ROWID = "KEY_ROWID";
	public static final String KEY_HIDUKE = "KEY_HIDUKE";

	/**
	 * Request code for every activity started here; onActivityResult rebuilds the entry list only
	 * for this code.
	 */
	private static final int LIST_ID = 5;

	/**
	 * Kinds passed to DialogCalc and handed back to execCalc to say which field the typed number
	 * belongs to.
	 */
	public static final int NUM_SUMPRICE = 0;
	public static final int NUM_WEIGHT = 1;
	public static final int NUM_HEIGHT = 2;
	public static final int NUM_KAZU= 3;

	private GridView mGridview;

	private BunruiAdapter mBunruiAdapter;
	private GalleryBunrui mBunruiSele;
	private BunruiSeleAdapter mBunruiSeleAdapter;
	private DatePicker mDatePicker;

	private Button mBtnValue;
	public static final int REQUEST_EDIT = 0;
	public static final int mCompresssize = 80;

	private Long mrowid;
	private ImageView mBtnGroup;
	private ImageView mBtnGroupEdit;
	private Button mBtnWeight;
	private Button mBtnHeight;
	private ImageView mBtnTodo;
	private ImageView mBtnRepeat;
	private EditText mEditContent;
	private Dayevent mDayevent;
	private Todo mTodo;

	private ArrayAdapter<Todo> mAdapter;
	private ListView mListTaskView;

	private TextView mTxttodaysum;
	private Button mBtnAddTodo;

	private Dialog mDialog;

	private TextView mTextviewEmpty;
	private Bunrui mBunrui;
	private View mNowView;
	/**
	 * Scratch calendar reused by setTitleEx and getListSelecedAllTask; each call overwrites its
	 * fields.
	 */
	private Calendar mTmpcal = Calendar.getInstance();

	private OsiraseDao mOsiraseDao;
	private List<Osirase> mOsiraseList;

	/**
	 * Neither this field nor mLine is read anywhere in this class.
	 */
	private int mPosition = -1;
	private Button mBtnJikanfrom;
	private String mJikanFrom;
	private Uri mImageUri;

	private DialogBunruiEdit mDialogBunruiEdit;
	private Bitmap mBitmap;
	private LinearLayout mLinearLine;
	private int mLine = 0;
	private TableLayout mTabilecontents;

	/**
	 * Decode options reused on every outInfo call for the pet picture.
	 */
	private BitmapFactory.Options mOpts = new BitmapFactory.Options();

	// DB--------------------
	private TodoDao mTodoDao;
	private DayeventDao mDayeventDao;
	private BunruiDao mBunruiDao;
	// ------------------------------
	private String mHiduke;

	/**
	 * In milliseconds: the delay before the first repeat and between later repeats.
	 */
	private final int REPEAT_INTERVAL = 20;// 連打間隔

	/**
	 * Message code for the first queued repeat; also the code removed when the finger is lifted.
	 */
	private final int MESSAGE_WHAT = 100;

	/**
	 * True while a step button is held after a long press; the repeat handler keeps stepping only
	 * while it is set.
	 */
	private boolean mBolTouch;

	/**
	 * Guards against starting a second repeat chain while one is already running.
	 */
	private boolean mIsFirstContinue = false;

	/**
	 * Passed to TimePickerDialog and getHour12, so times are picked and shown in 24-hour form.
	 */
	private boolean mIs24Hours = true;

	private SharedPreferences sharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タイトル非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.dayedit);

		// SharedPreferenceの取得
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		FuncApp.getSharedPreferences(sharedPreferences, this);

		// Start with no row id; only the KEY_ROWID branch sets it.
		mrowid = null;
		mTodoDao = new TodoDao(this);
		mDayeventDao = new DayeventDao(this);
		mBunruiDao = new BunruiDao(this);
		mOsiraseDao = new OsiraseDao(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.get(KEY_ROWID) != null) {
				mrowid = extras.getLong(KEY_ROWID);
				// Loads the stored record for the given id; if none exists the activity finishes
				// instead of editing nothing.
				mDayevent = mDayeventDao.load(mrowid);
				if (mDayevent == null) {
					finish();
				} else {
					mHiduke = mDayevent.getHiduke();
				}
			} else if (extras.get(KEY_HIDUKE) != null) {
				mHiduke = extras.getString(KEY_HIDUKE);
				// Looks up the record for this date and the current pet. If none exists, a new
				// unsaved record is built, and it is written only when save or execCalc runs.
				String selection = "hiduke = ? AND idpet = " + FuncApp.mPet;
				String[] selectionArgs = { mHiduke };
				List<Dayevent> listDayevent = mDayeventDao.list(selection,
						selectionArgs, "hiduke");
				if (listDayevent.size() > 0) {
					mDayevent = listDayevent.get(0);
				} else {
					mDayevent = new Dayevent();
					mDayevent.setIdpet(FuncApp.mPet);
					mDayevent.setHiduke(mHiduke);
				}
			}
		} else {
			// Without extras the record is for today. Calendar.MONTH counts from 0, so March (2)
			// becomes 3 before formatting. This record is saved at once, unlike the KEY_HIDUKE
			// case.
			mHiduke = UtilString.dateformat(Calendar.getInstance().get(
					Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(
					Calendar.DATE));
			mDayevent = new Dayevent();
			mDayevent.setIdpet(FuncApp.mPet);
			mDayevent.setHiduke(mHiduke);
			mDayevent = mDayeventDao.save(mDayevent);
		}

		// Back color
		LinearLayout back = (LinearLayout) findViewById(R.id.main);
		// Base colour "1" switches the background to white; any other value keeps the layout's own
		// background.
		if (FuncApp.mBaseColor.equals("1")) {
			back.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}

		// mImagePet is inherited; tapping it goes to the inherited pet click listener, which leads
		// to selectPet.
		mImagePet = (ImageView)findViewById(R.id.imagePet);
		mImagePet.setOnClickListener(petClickListener);
		mBtnWeight = (Button) findViewById(R.id.BtnWeight);
		// Weight, height and the dialog's quantity button share one listener, which tells them
		// apart by comparing the clicked view.
		mBtnWeight.setOnClickListener(numberClickListener);
		mBtnHeight = (Button) findViewById(R.id.BtnHeight);
		mBtnHeight.setOnClickListener(numberClickListener);

		mBtnTodo = (ImageView) findViewById(R.id.BtnTodo);
		mBtnTodo.setOnClickListener(todoClickListener);
		mBtnRepeat = (ImageView) findViewById(R.id.BtnRepeated);
		mBtnRepeat.setOnClickListener(repeatClickListener);
		mListTaskView = (ListView) findViewById(R.id.ListView01);
		// The empty view is shown in place of the list when it has no rows, and tapping it opens a
		// new entry through memoClickListener.
		mListTaskView.setEmptyView(findViewById(R.id.TextviewEmpty));
		mListTaskView.setOnItemClickListener(listOnItemClickListener);

		mTextviewEmpty = (TextView) findViewById(R.id.TextviewEmpty);
		mTextviewEmpty.setOnClickListener(memoClickListener);

		mTxttodaysum = (TextView) findViewById(R.id.txttodaysum);

		mGridview = (GridView) findViewById(R.id.gridview);
		mGridview.setOnItemClickListener(galleryOnItemClickListener);
		mGridview.setOnItemLongClickListener(galleryOnItemLongClickListener);

		mTabilecontents = (TableLayout)findViewById(R.id.tabilecontents);

		//　テーブルレイアウトの項目のFontSizeを設定する
		for(int i = 0; i < mTabilecontents.getChildCount(); i++) {
			// Walks only two levels: the direct children of each TableRow, and the children of any
			// LinearLayout inside a row. Each one goes to setTextSize; views nested deeper are not
			// visited.
			if(mTabilecontents.getChildAt(i) instanceof TableRow) {
				TableRow tablerow = (TableRow)mTabilecontents.getChildAt(i);
				for(int j = 0; j < tablerow.getChildCount(); j++) {
					if(tablerow.getChildAt(j) instanceof LinearLayout) {
						LinearLayout linearlayout = (LinearLayout)tablerow.getChildAt(j);
						for(int k = 0; k < linearlayout.getChildCount(); k++) {
							setTextSize(linearlayout.getChildAt(k));
						}
					} else {
						setTextSize(tablerow.getChildAt(j));
					}
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitleEx();
		outInfo();
	}

	private void outInfo() {
		setListBunrui(mDayevent.getGroup());

		mBtnWeight.setText(mDayevent.getWeight());
		mBtnHeight.setText(mDayevent.getHeight());
		setTodoList();

		// picture
		mOpts.inSampleSize = 2;
		mOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		// The picture file name is built from the app directory and the pet id. With no file, the
		// image is cleared and the plain selection background is shown.
		String filename = MainActivity.APPDIR + "C" + FuncApp.mPet + ".jpg";
		File file = new File(filename);
		if (file.exists()) {
			mBitmap = UtilImage.sampleSizeOpenBitmap(filename, mOpts);
			mImagePet.setImageBitmap(mBitmap);
			mImagePet
					.setBackgroundResource(R.drawable.pet_selection_empty);
		} else {
			mImagePet.setImageResource(0);
			mImagePet.setBackgroundResource(R.drawable.pet_selection);
		}
	}

	@Override
	public void selectPet() {
		// ペットの切り替えを受けて、画面のpictをクリアする。
		String selection = "hiduke = ? AND idpet = " + FuncApp.mPet;
		String[] selectionArgs = { mHiduke };
		List<Dayevent> listDayevent = mDayeventDao.list(selection, selectionArgs,
				"hiduke");
		if (listDayevent.size() > 0) {
			mDayevent = listDayevent.get(0);
		} else {
			mDayevent = new Dayevent();
			mDayevent.setHiduke(mHiduke);
			mDayevent.setIdpet(FuncApp.mPet);
		}
		// アイコンを再割り当てする
		outInfo();
		setTitleEx();
	}

	/**
	 * Long-press edits an existing category. The trailing "add" tile has row id -1, so it returns
	 * false and the press is not consumed.
	 */
	private AdapterView.OnItemLongClickListener galleryOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			mBunrui = (Bunrui) mBunruiAdapter.getItem(position);

			if (mBunrui.getRowid() >= 0) {
				UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
				mDialogBunruiEdit = new DialogBunruiEdit(DayEditActivity.this,
						mBunrui.getRowid());
				mDialogBunruiEdit.show();
				return true;
			}
			return false;
		}
	};

	private AdapterView.OnItemClickListener galleryOnItemClickListener = new AdapterView.OnItemClickListener() {
		// Tapping a real category opens the add-entry dialog. Tapping the "add" tile (row id < 0)
		// opens DialogBunruiEdit with no id, to create a category.
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			mBunrui = (Bunrui) mBunruiAdapter.getItem(position);
			if (mBunrui.getRowid() >= 0) {
				mDialog = new Dialog(DayEditActivity.this);
				mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mDialog.setContentView(R.layout.dialogtodo);
				TextView lblName = (TextView) mDialog
						.findViewById(R.id.appsubtext);
				lblName.setText(mBunrui.getName());

				LinearLayout layoutKazu = (LinearLayout) mDialog
						.findViewById(R.id.layoutKazu);
				// The quantity row stays visible only when the category's flag is exactly "Y".
				if (!mBunrui.getKnkosu().equals("Y")) {
					layoutKazu.setVisibility(View.GONE);
				}
				LinearLayout layoutSele = (LinearLayout) mDialog
						.findViewById(R.id.layoutSele);
				mBunruiSele = (GalleryBunrui) mDialog.findViewById(R.id.Group);
				// An empty option string hides the option picker. Otherwise the string is split
				// into choices by setListBunruiSele.
				if (mBunrui.getSelei().equals("")) {
					layoutSele.setVisibility(View.GONE);
				} else {
					setListBunruiSele();
				}

				// 時間
				// Dialogのリスナー登録------------------
				mJikanFrom = "";
				// The dialog's time starts at the current time as zero-padded "HH:mm", e.g. 9:05
				// gives "09:05".
				Calendar cal = Calendar.getInstance();
				int hour = cal.get(Calendar.HOUR_OF_DAY);
				int minute = cal.get(Calendar.MINUTE);
				mJikanFrom = UtilString.pad(hour) + ":"
						+ UtilString.pad(minute);
				mBtnJikanfrom = (Button) mDialog.findViewById(R.id.BtnJikanfrom);
				mBtnJikanfrom.setOnClickListener(jikanClickListener);
				mBtnJikanfrom.setText(mJikanFrom);

				// 時間-----------------------------------
				ImageView imgPhoto1 = (ImageView) mDialog
						.findViewById(R.id.imgPhoto1);
				// Looks up the category's icon name among the app's drawables. A result of 0 means
				// no match, and a placeholder image is used instead.
				int res = getResources().getIdentifier(mBunrui.getIcon(),
						"drawable", getPackageName());
				if (res <= 0) {
					imgPhoto1.setImageResource(R.drawable.pet_selection_empty);
				} else {
					imgPhoto1.setImageResource(res);
				}

				mEditContent = (EditText) mDialog
						.findViewById(R.id.EditTextContent);

				// 数量を設定する
				mBtnValue = (Button) mDialog.findViewById(R.id.BtnValue);
				// The button text is the starting amount with the unit appended, e.g. "100" and
				// "ml" give "100ml". Later steps strip the unit again before parsing.
				mBtnValue.setText(mBunrui.getInival() + mBunrui.getTani());
				mBtnValue.setOnClickListener(numberClickListener);

				// Each step button takes a tap (one step), a touch (to stop repeating on release)
				// and a long press (to start repeating).
				mBtnZogenm = (Button) mDialog.findViewById(R.id.BtnZogenm);
				mBtnZogenm.setOnClickListener(zogenClickListener);
				mBtnZogenm.setOnTouchListener(zogenTouchListener);
				mBtnZogenm.setOnLongClickListener(zogenLongClickListener);
				mBtnZogenp = (Button) mDialog.findViewById(R.id.BtnZogenp);
				mBtnZogenp.setOnClickListener(zogenClickListener);
				mBtnZogenp.setOnTouchListener(zogenTouchListener);
				mBtnZogenp.setOnLongClickListener(zogenLongClickListener);

				// 数量--------

				mDialog.show();

				// The buttons are wired after show(); findViewById on the dialog is used here once
				// its content view is set.
				Button okBtn = (Button) mDialog.findViewById(R.id.BtnAdd);
				Button ngBtn = (Button) mDialog.findViewById(R.id.BtnCancel);
				okBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						UtilEtc.exeVibrator(DayEditActivity.this,
								FuncApp.mIsVibrate);
						Todo todo = new Todo();
						todo.setTitle(mBunrui.getName());
						todo.setIdbunrui(mBunrui.getNocode());

						// Stores the amount without its unit, e.g. "120ml" with unit "ml" is saved
						// as "120". An empty button gives an empty amount.
						if (mBtnValue.getText().toString().equals("")) {
							todo.setKazu("");
						} else {
							if (mBunrui.getTani().equals("")) {
								todo.setKazu(mBtnValue.getText().toString());
							} else {
								todo.setKazu(mBtnValue.getText().toString()
										.replace(mBunrui.getTani(), ""));
							}
						}
						todo.setValue("");
						// The picker's selected option is stored as the value, or "" when nothing
						// is selected.
						if (mBunruiSele.getSelectedItem() != null) {
							todo.setValue((String) mBunruiSele.getSelectedItem());
						}
						todo.setContent(mEditContent.getText().toString());
						todo.setHiduke(mDayevent.getHiduke());
						todo.setBackid(mTodoDao.getMaxId() + 1);// バックアップ用のTODOIDを振る。
						todo.setJikanFrom(mJikanFrom);

						Calendar cal = Calendar.getInstance();
						SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
						// An empty time falls back to the current time. The dialog always sets a
						// time first, so this is only a guard.
						if (todo.getJikanFrom().equals("")) {
							todo.setJikanFrom(sdf.format(cal.getTime()));
						}

						todo.setIcon(mBunrui.getIcon());
						todo.setIdpet(FuncApp.mPet);
						mTodoDao.save(todo);
						setTodoList();
						mDialog.dismiss();
					}
				});

				ngBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						UtilEtc.exeVibrator(DayEditActivity.this,
								FuncApp.mIsVibrate);
						mDialog.dismiss();
					}
				});
			} else {
				mDialogBunruiEdit = new DialogBunruiEdit(DayEditActivity.this,
						null);
				mDialogBunruiEdit.show();
			}
		}
	};

	private Button mBtnZogenp;
	private Button mBtnZogenm;
	/**
	 * Starts the hold-to-repeat chain: the first step fires REPEAT_INTERVAL ms later. Returning
	 * false lets the tap listener run as well.
	 */
	private View.OnLongClickListener zogenLongClickListener = new View.OnLongClickListener() {
		public boolean onLongClick(View v) {
			mBolTouch = true;
			mNowView = v;
			if (!mIsFirstContinue) {
				mIsFirstContinue = true;
				Message message = new Message();
				message.what = MESSAGE_WHAT;
				continueHandler.sendMessageDelayed(message, REPEAT_INTERVAL);
			}
			return false;
		}
	};

	private View.OnTouchListener zogenTouchListener = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {

			// On finger release after a long press, clearing mBolTouch makes handleMessage stop
			// rescheduling. The first queued message is also removed.
			if (mBolTouch && event.getAction() == MotionEvent.ACTION_UP) {
				mBolTouch = false;
				mIsFirstContinue = false;
				continueHandler.removeMessages(MESSAGE_WHAT);
			}

			return false;
		}
	};

	/**
	 * 繰り返しを実現するためのHandler
	 */
	private Handler continueHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// ボタンが押されていたら（押し続けられていたら）
			if (mBolTouch) {
				// イベントを発行
				zogenClickListener.onClick(mNowView);

				// イベントの繰り返し
				continueHandler.sendMessageDelayed(obtainMessage(),
						REPEAT_INTERVAL);
			}
		}
	};
	private View.OnClickListener zogenClickListener = new View.OnClickListener() {
		// Adds or subtracts the category's step from the number shown on the value button. Text
		// that is not numeric is left unchanged.
		public void onClick(View v) {
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			String num = mBtnValue.getText().toString();
			if (!mBunrui.getTani().equals("")) {
				num = num.replace(mBunrui.getTani(), "");
			}

			if (UtilString.checkNum(num)) {
				Double inum = Double.valueOf(num);
				// Minus clamps at zero, e.g. 0.5 with a step of 1 gives -0.5 and is shown as 0.
				if (v == mBtnZogenm) {
					inum = inum - Double.valueOf(mBunrui.getZogen());
					if (inum < 0) {
						inum = 0.0;
					}
				} else {
					inum = inum + Double.valueOf(mBunrui.getZogen());
				}
				// Drops trailing zeros, with no thousands separators and a point for the decimals
				// in every locale, so 1500.50 is shown as "1500.5" and still parses as a number.
				DecimalFormat dfn = new DecimalFormat(
						"#.####################", DecimalFormatSymbols.getInstance(Locale.US));
				// 浮動小数点の誤差を丸める
				final double DIVISION_LIMIT = 1000000000;
				final double DOWN_LIMIT = 0.000000000005;
				num = dfn.format(Math.floor((inum + DOWN_LIMIT) * DIVISION_LIMIT)
						/ DIVISION_LIMIT);
				mBtnValue.setText(num + mBunrui.getTani());
			}
		}
	};

	private AdapterView.OnItemClickListener listOnItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Todo todo = mAdapter.getItem(position);
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			Intent intent = new Intent(DayEditActivity.this,
					TodoEditActivity.class);
			intent.putExtra("KEY_TODO", todo);
			startActivityForResult(intent, LIST_ID);
		}
	};

	private View.OnClickListener cancelDialogClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			mDialog.dismiss();
		}
	};

	private View.OnClickListener addTodoClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);

			Todo todo = new Todo();
			todo.setContent(mEditContent.getText().toString());
			todo.setHiduke(mDayevent.getHiduke());
			todo.setBackid(mTodoDao.getMaxId() + 1);// バックアップ用のTODOIDを振る。

			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			todo.setJikanFrom(sdf.format(cal.getTime()));

			todo.setIdpet(FuncApp.mPet);
			mTodoDao.save(todo);
			setTodoList();
		}
	};

	private View.OnClickListener memoClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			Intent intent = new Intent(DayEditActivity.this,
					TodoEditActivity.class);
			intent.putExtra(KEY_HIDUKE, UtilString.dateformat(mDayevent
					.getHidukey(), mDayevent.getHidukem(), mDayevent
					.getHiduked()));

			startActivityForResult(intent, LIST_ID);
		}
	};

	private View.OnClickListener todoClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			save();
			Intent intent = new Intent(DayEditActivity.this,
					TodoEditActivity.class);
			intent.putExtra(KEY_ROWID, mDayevent.getRowid());
			intent.putExtra(KEY_HIDUKE, mDayevent.getHiduke());
			startActivityForResult(intent, LIST_ID);
		}
	};

	private View.OnClickListener repeatClickListener = new View.OnClickListener() {
		// Saves the day record, then opens the reminder list for this date.
		public void onClick(View v) {
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			save();
			Intent intent = new Intent(DayEditActivity.this,
					AlarmViewActivity.class);
			intent.putExtra(KEY_HIDUKE, mDayevent.getHiduke());

			startActivityForResult(intent, LIST_ID);
		}
	};

	private View.OnClickListener numberClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (v == mBtnWeight) {
				UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
				// A stored weight or height that is not numeric is replaced by "" before it goes
				// to the calculator, so the dialog opens blank.
				String num = mDayevent.getWeight();
				if (UtilString.checkNum(num) == false) num = "";
				DialogCalc dlgCalc = new DialogCalc(DayEditActivity.this,
						num, NUM_WEIGHT, false, getText(R.string.weight)
								.toString());
				dlgCalc.show();
			}
			if (v == mBtnHeight) {
				UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
				String num = mDayevent.getHeight();
				if (UtilString.checkNum(num) == false) num = "";
				DialogCalc dlgCalc = new DialogCalc(DayEditActivity.this,
						num, NUM_HEIGHT, false, getText(R.string.height)
								.toString());
				dlgCalc.show();
			}

			if (v == mBtnValue) {
				UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
				String num = mBtnValue.getText().toString();

				// Strips the unit before checking the number, e.g. "2.5kg" gives "2.5". The unit
				// is passed to the calculator as its label.
				if (!mBunrui.getTani().equals("")) {
					num = num.replace(mBunrui.getTani(), "");
				}
				if (UtilString.checkNum(num) == false) num = "";
				DialogCalc dlgCalc = new DialogCalc(DayEditActivity.this,
						num, NUM_KAZU, false, mBunrui.getTani());
				dlgCalc.show();
			}
		}
	};
	private View.OnClickListener jikanClickListener = new View.OnClickListener() {
		// Opens a time picker that starts at the dialog's current time, or at the current clock
		// time if that is empty.
		public void onClick(View v) {
			UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
			Calendar cal = Calendar.getInstance();
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minute = cal.get(Calendar.MINUTE);
			String timestr = "";
			if (v == mBtnJikanfrom) {
				timestr = mJikanFrom;
			}

			if (!timestr.equals("")) {
				String[] strarray = timestr.split(":");
				// Only "H:M" with exactly two parts is parsed, e.g. "07:05" gives hour 7 and
				// minute 5. Any other shape keeps the clock time.
				if (strarray.length == 2) {
					hour = Integer.valueOf(strarray[0]);
					minute = Integer.valueOf(strarray[1]);
				}
			}

			TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
				public void onTimeSet(TimePicker view, int hourOfDay,
						int minuteOfHour) {
					if (v == mBtnJikanfrom) {
						mJikanFrom = UtilString.pad(hourOfDay) + ":"
								+ UtilString.pad(minuteOfHour);
						mBtnJikanfrom.setText(UtilString.getHour12(
								mJikanFrom, mIs24Hours));
					}
				}
			};
			new TimePickerDialog(DayEditActivity.this, timeSetListener, hour,
					minute, mIs24Hours).show();
		}
	};

	private void setTodoList() {

		List<Todo> listTask = getListSelecedAllTask(mDayevent.getHiduked(),
				true, null);
		mAdapter = new TodoListAdapter(this, R.layout.mainlist_row, listTask,
				false);
		mListTaskView.setAdapter(mAdapter);
		mTxttodaysum.setText("");
		if (mAdapter != null && mAdapter.getCount() > 0) {
			mTxttodaysum.setText(String.valueOf(mAdapter.getCount()) + " "
					+ getText(R.string.note));
		}
	}

	private void setTitleEx() {

		String name = "";
		if (!mDayevent.getHiduke().equals("")) {
			TextView lblYear = (TextView) findViewById(R.id.txtyear);
			if (!mSeleCode.getTanjyobi().equals("")) {
				name = UtilString.getKeikaNen(mSeleCode.getTanjyobi(),mDayevent.getHiduke(),
						getText(R.string.umarey).toString(),
						getText(R.string.umared).toString());
			}
			lblYear.setText(RecodeDateTime.toStaticStringNotime(UtilString
					.toCalendar(mDayevent.getHiduke(), mTmpcal)
					.getTimeInMillis())
					+ " " + name);
		}

	}

	public void setListBunruiSele() {

		List<String> listSele = Arrays.asList(mBunrui.getSelei().split(":"));
		mBunruiSeleAdapter = new BunruiSeleAdapter(this, listSele);
		mBunruiSele.setAdapter(mBunruiSeleAdapter);
	}

	public void setListBunrui(Long group) {

		List<Bunrui> listBunrui = mBunruiDao.list(null, null,
				"nosort,name");
		// 追加用のアイコン
		Bunrui bunrui = new Bunrui();
		bunrui.setRowid(-1L);
		bunrui.setIcon("add");
		listBunrui.add(bunrui);
		mBunruiAdapter = new BunruiAdapter(DayEditActivity.this,
				listBunrui);
		mGridview.setAdapter(mBunruiAdapter);
	}

	private List<Todo> getListSelecedAllTask(int day, boolean asc,
			List<Todo> listTask) {

		int yyyy = mDayevent.getHidukey();
		int mm = mDayevent.getHidukem();
		String today = UtilString.dateformat(yyyy, mm, day);
		List<Todo> ret = new ArrayList<Todo>();

		String selection2 = "";
		ArrayList<String> al = new ArrayList<String>();

		selection2 = selection2 + "idpet = ?";
		al.add(String.valueOf(FuncApp.mPet));

		String[] array = al.toArray(new String[al.size()]);

		mOsiraseList = mOsiraseDao
				.list(
						selection2,
						array,
						"priority,jikanfrom,title,_id");
		// Weekday, week of month and nth weekday are needed by the reminder rules in chkCalen.
		mTmpcal = UtilString.toCalendar(yyyy, mm, day, mTmpcal);
		int dayOfWeek = 0;
		int weekOfMonth = 0;
		int dayOfWeekInMonth = 0;
		try {
			dayOfWeek = mTmpcal.get(Calendar.DAY_OF_WEEK);
			weekOfMonth = mTmpcal.get(Calendar.WEEK_OF_MONTH);
			dayOfWeekInMonth = mTmpcal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		} catch (Exception e2) {
			// 日付が不正な場合は月末日に補正する
			mTmpcal = Calendar.getInstance();
			mTmpcal.set(yyyy, mm - 1, 1); // 月初日を設定
			day = mTmpcal.getActualMaximum(Calendar.DATE);
			today = UtilString.dateformat(yyyy, mm, day);
			mTmpcal.set(yyyy, mm - 1, day);
			dayOfWeek = mTmpcal.get(Calendar.DAY_OF_WEEK);
			weekOfMonth = mTmpcal.get(Calendar.WEEK_OF_MONTH);
			dayOfWeekInMonth = mTmpcal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		}

		mTmpcal = UtilString.toCalendar(yyyy, mm, day, mTmpcal);
		int maxDay = mTmpcal.getActualMaximum(Calendar.DATE);

		if (listTask == null) {
			String selection = "hiduke = ? AND idpet = " + FuncApp.mPet;
			String[] selectionArgs = { today };
			listTask = mTodoDao.list(selection, selectionArgs,
					"hiduke,priority,jikanfrom,_id");
		}

		// 当日に該当するお知らせをTODOとして追加する
		if (mOsiraseList != null)
			for (Osirase s : mOsiraseList) {

				boolean addflag = false;

				// Each reminder is checked against the date's parts and the month length; maxDay
				// lets rules refer to month-end days.
				addflag = CalenUtil.chkCalen(s, yyyy, mm, day, dayOfWeek,
						weekOfMonth, dayOfWeekInMonth, maxDay);

				if (addflag) {
					Todo t = new Todo();
					t.setRowid(s.getRowid() * -1);
					t.setIdpet(s.getIdpet());
					t.setTitle(s.getTitle());
					t.setIdosirase(s.getRowid());
					t.setHiduke(today);
					t.setJikanFrom(s.getJikanFrom());
					t.setJikanTo(s.getJikanTo());
					t.setIcon(s.getIcon());

					// 保存済みのTODOがあればそちらを使う
					Todo tt = null;
					for (Todo todo : listTask) {
						if (todo.getHiduke().equals(today)
								&& todo.getIdosirase().equals(s.getRowid())) {
							tt = todo;
							break;
						}
					}
					if (tt == null) {
						ret.add(t);
					} else {
						ret.add(tt);
					}
				}
			}

		// 実際のデータを作る
		int chkd = 0;
		if (listTask != null)
			for (Todo s : listTask) {
				if (s.getHiduke().equals(today)) {
					chkd = 0;
					if (mOsiraseList != null)
						for (Osirase s1 : mOsiraseList) {
							if (s.getIdosirase().equals(s1.getRowid())) {
								chkd = 1;
								break;
							}
						}
					if (chkd == 0) {
						ret.add(s);
					}
				}
			}

		return sortTodo(ret);
	}

	/**
	 * Orders entries by priority "1", then "2", then "3", keeping the original order within each,
	 * e.g. [2a, 1, 2b] gives [1, 2a, 2b]. Only those three priority strings are kept. A null list
	 * gives null.
	 */
	public static List<Todo> sortTodo(List<Todo> list) {
		List<Todo> ret = new ArrayList<Todo>();
		if (list != null) {
			for (int i = 1; i <= 3; i++) {
				for (Todo todo : list) {
					if ((String.valueOf(i)).equals(todo.getPriority())) {
						ret.add(todo);
					}
				}
			}
		} else {
			return null;
		}

		return ret;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// キーがダウンした場合
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			save();

		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Finds the stored record for this date and pet and puts its id on mDayevent before saving, so
	 * the save is tied to that existing row.
	 */
	private void save() {
		UtilEtc.exeVibrator(DayEditActivity.this, FuncApp.mIsVibrate);
		if (mDayevent == null) {
			mDayevent = new Dayevent();
			mDayevent.setHiduke(mHiduke);
		}
		String selection = "hiduke = ? AND idpet = " + FuncApp.mPet;
		String[] selectionArgs = { mHiduke };
		List<Dayevent> listDayevent = mDayeventDao.list(selection, selectionArgs,
				"hiduke,_id");
		if (listDayevent.size() > 0) {
			mDayevent.setRowid(listDayevent.get(0).getRowid());
		}
		mDayevent = mDayeventDao.save(mDayevent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Whatever the result code, returning from an opened screen rebuilds the entry list for
		// the day, with reminders merged in again.
		switch (requestCode) {// スタートアクティビティを判別
		case LIST_ID:
			List<Todo> listTask = getListSelecedAllTask(mDayevent
					.getHiduked(), true, null);
			mAdapter = new TodoListAdapter(this, R.layout.mainlist_row,
					listTask, false);
			mListTaskView.setAdapter(mAdapter);
			break;
		}
	}

	/**
	 * Callback from DialogCalc. A result of "0" is treated as empty. Weight and height are saved
	 * at once. A quantity only updates the dialog button, with the unit appended, until OK is
	 * pressed.
	 */
	public void execCalc(String num, String tani, int kind) {
		if (num.equals("0"))
			num = "";
		if (NUM_WEIGHT == kind) {
			mBtnWeight.setText(num);
			mDayevent.setWeight(num);
			mDayevent = mDayeventDao.save(mDayevent);
		}
		if (NUM_HEIGHT == kind) {
			mBtnHeight.setText(num);
			mDayevent.setHeight(num);
			mDayevent = mDayeventDao.save(mDayevent);
		}
		if (NUM_KAZU == kind) {
			mBtnValue.setText(num + mBunrui.getTani());
		}
	}

	@Override
	public void backCalc(int kind) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		super.onMenuItemSelected(featureId, item);
		return true;
	}

	public class bunruiSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> adapterView, View view,
				int position, long id) {
		}

		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}

}
