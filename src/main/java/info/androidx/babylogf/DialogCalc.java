/*
 * Number entry dialog that keeps the typed number as the text of mTxtNum. Every button inside the
 * key layout is found recursively and shares one listener that edits that text. OK and cancel
 * report back to the creating context through DialogCalcImple. Both pass mKind, so that one screen
 * can tell several callers apart.
 */
package info.androidx.babylogf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * A number pad: digits, a point and clear. OK hands the number to the context's execCalc,
 * cancel calls its backCalc. integerOnly hides the point.
 */
public class DialogCalc extends Dialog {

	private final DialogCalcImple mCalcImple;
	private final int mKind;
	private final String mLabel;
	private TextView mTxtNum;

	public DialogCalc(Context context, String num, int kind, boolean integerOnly,
			String label) {
		super(context);
		// The context must implement DialogCalcImple, or this cast throws.
		mCalcImple = (DialogCalcImple) context;
		mKind = kind;
		mLabel = label;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialogcalc);
		((TextView) findViewById(R.id.txtCalcLabel)).setText(label);
		mTxtNum = (TextView) findViewById(R.id.txtCalcNum);
		mTxtNum.setText(num);
		setKeys((ViewGroup) findViewById(R.id.layoutCalcKeys));
		if (integerOnly) {
			findViewById(R.id.BtnCalcPoint).setVisibility(View.GONE);
		}
		findViewById(R.id.BtnCalcOk).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The label goes back as the tani argument.
				mCalcImple.execCalc(mTxtNum.getText().toString(), mLabel, mKind);
				dismiss();
			}
		});
		findViewById(R.id.BtnCalcCancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mCalcImple.backCalc(mKind);
				dismiss();
			}
		});
	}

	private void setKeys(ViewGroup group) {
		// Walks nested layouts, so keys in rows of any depth get the listener.
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof ViewGroup) {
				setKeys((ViewGroup) child);
			} else if (child instanceof Button) {
				child.setOnClickListener(keyClickListener);
			}
		}
	}

	private View.OnClickListener keyClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String num = mTxtNum.getText().toString();
			String key = ((Button) v).getText().toString();
			if (v.getId() == R.id.BtnCalcClear) {
				num = "";
			} else if (v.getId() == R.id.BtnCalcPoint) {
				// A second point is ignored; on an empty display the point gives "0.".
				if (!num.contains(".")) {
					num = (num.equals("") ? "0" : num) + ".";
				}
			} else if (num.equals("0")) {
				num = key;
			} else {
				num = num + key;
			}
			mTxtNum.setText(num);
		}
	};
}
