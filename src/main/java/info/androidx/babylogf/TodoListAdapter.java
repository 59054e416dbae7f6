package info.androidx.babylogf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import info.androidx.babylogf.db.Todo;
import info.androidx.babylogf.util.UtilImage;

import java.util.List;

/**
 * A list of entries: icon, time (after the date when showHiduke), title, and the quantity,
 * choice and memo.
 */
public class TodoListAdapter extends ArrayAdapter<Todo> {

	private int mRowLayout;
	private boolean mShowHiduke;

	public TodoListAdapter(Context context, int rowLayout, List<Todo> list,
			boolean showHiduke) {
		super(context, rowLayout, list);
		mRowLayout = rowLayout;
		mShowHiduke = showHiduke;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflates the caller's layout when no recycled row is given.
			view = LayoutInflater.from(getContext()).inflate(mRowLayout, parent, false);
		}
		// The detail line joins the quantity, choice value and memo with spaces and trims the
		// result. Empty parts at either end leave no spaces, but an empty middle does: "3", "" and
		// "note" give "3  note".
		Todo todo = getItem(position);
		((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(UtilImage
				.getIconId(getContext(), todo.getIcon()));
		((TextView) view.findViewById(R.id.txtJikan)).setText(mShowHiduke ? todo
				.getHiduke() + " " + todo.getJikanFrom() : todo.getJikanFrom());
		((TextView) view.findViewById(R.id.txtTitle)).setText(todo.getTitle());
		((TextView) view.findViewById(R.id.txtNaiyo)).setText((todo.getKazu() + " "
				+ todo.getValue() + " " + todo.getContent()).trim());
		return view;
	}
}
