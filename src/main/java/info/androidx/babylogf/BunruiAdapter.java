/*
 * Grid adapter that draws each category as its icon and its name. It inflates bunrui_item only
 * when no recycled view is given. An entry with a negative rowid is drawn as the add tile instead
 * of a category.
 */
package info.androidx.babylogf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import info.androidx.babylogf.db.Bunrui;
import info.androidx.babylogf.util.UtilImage;

import java.util.List;

/**
 * The day screen's grid of categories: icon and name each.
 */
public class BunruiAdapter extends BaseAdapter {

	private Context mContext;
	private List<Bunrui> mList;

	public BunruiAdapter(Context context, List<Bunrui> list) {
		mContext = context;
		mList = list;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	/**
	 * The position doubles as the item id; the category's rowid is not used here.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled view is reused as it is; the icon and text are set on every call, so nothing
		// stale from an earlier row is left.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.bunrui_item, parent, false);
		}
		// The icon name is turned into a drawable id by UtilImage.getIconId.
		Bunrui bunrui = mList.get(position);
		((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(UtilImage
				.getIconId(mContext, bunrui.getIcon()));
		// The add tile (rowid -1) has no name: it shows the word "Add".
		((TextView) view.findViewById(R.id.txtName)).setText(bunrui.getRowid() < 0 ? mContext
				.getString(R.string.add) : bunrui.getName());
		return view;
	}
}
