package info.androidx.babylogf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.db.TodoDao;
import info.androidx.babylogf.util.UtilEtc;

/**
 * Edits or deletes one entry (KEY_TODO), or writes a new one for the current pet on the date
 * KEY_HIDUKE. An entry that stands for a recurring notice is stored as a new entry.
 */
public class TodoEditActivity extends Activity {

	public static final String KEY_TODO = "KEY_TODO";

	private TodoDao mTodoDao;
	private Todo mTodo;
	private EditText mEditTitle;
	private Button mBtnJikan;
	private EditText mEditKazu;
	private EditText mEditContent;
	private Spinner mSpinPriority;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todoedit);
		mTodoDao = new TodoDao(this);
		// A serialized copy; changes here reach the database only through save or delete.
		mTodo = (Todo) getIntent().getSerializableExtra(KEY_TODO);
		if (mTodo == null) {
			mTodo = new Todo();
			mTodo.setHiduke(getIntent().getStringExtra(DayEditActivity.KEY_HIDUKE));
			mTodo.setIdpet(FuncApp.mPet);
			findViewById(R.id.BtnDelete).setVisibility(View.GONE);
		}

		mEditTitle = (EditText) findViewById(R.id.EditTitle);
		mEditTitle.setText(mTodo.getTitle());
		mBtnJikan = (Button) findViewById(R.id.BtnJikan);
		UtilEtc.setTimePicker(mBtnJikan, mTodo.getJikanFrom());
		mEditKazu = (EditText) findViewById(R.id.EditKazu);
		mEditKazu.setText(mTodo.getKazu());
		mEditContent = (EditText) findViewById(R.id.EditContent);
		mEditContent.setText(mTodo.getContent());
		mSpinPriority = (Spinner) findViewById(R.id.SpinPriority);
		// Priority is stored as text from "1" up, while spinner positions start at 0, hence -1
		// here and +1 on save.
		mSpinPriority.setSelection(Integer.parseInt(mTodo.getPriority()) - 1);

		findViewById(R.id.BtnSave).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilEtc.exeVibrator(TodoEditActivity.this, FuncApp.mIsVibrate);
				// Uses the same test by which save chooses to insert, so only records about to be
				// inserted get a new backid.
				if (mTodo.getRowid() == null || mTodo.getRowid() < 0) {
					mTodo.setBackid(mTodoDao.getMaxId() + 1);// バックアップ用のTODOIDを振る。
				}
				mTodo.setTitle(mEditTitle.getText().toString());
				mTodo.setJikanFrom(mBtnJikan.getText().toString());
				mTodo.setKazu(mEditKazu.getText().toString());
				mTodo.setContent(mEditContent.getText().toString());
				mTodo.setPriority(String.valueOf(mSpinPriority.getSelectedItemPosition() + 1));
				mTodoDao.save(mTodo);
				setResult(RESULT_OK);
				finish();
			}
		});
		findViewById(R.id.BtnDelete).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UtilEtc.exeVibrator(TodoEditActivity.this, FuncApp.mIsVibrate);
				// Deletes by rowid; the button is hidden for new entries.
				mTodoDao.delete(mTodo);
				// Deletes return RESULT_OK just as saves do.
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
