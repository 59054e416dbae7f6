/*
 * Maps Bunrui to the bunrui table column by column. toValues and fromCursor cover the same nine
 * columns in the same order. A field added to one must also be added to the other and to the
 * bunrui table in DBHelper.
 */
package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class BunruiDao extends AbstractDao<Bunrui> {

	public BunruiDao(Context context) {
		super(context, "bunrui");
	}

	@Override
	protected Bunrui newEntity() {
		return new Bunrui();
	}

	@Override
	protected void toValues(Bunrui x, ContentValues values) {
		values.put("name", x.name);
		values.put("icon", x.icon);
		values.put("tani", x.tani);
		values.put("inival", x.inival);
		values.put("zogen", x.zogen);
		values.put("knkosu", x.knkosu);
		values.put("selei", x.selei);
		values.put("nosort", x.nosort);
		// A null nocode is written as SQL NULL and read back as null through getLong.
		values.put("nocode", x.nocode);
	}

	@Override
	protected void fromCursor(Cursor c, Bunrui x) {
		x.name = getString(c, "name");
		x.icon = getString(c, "icon");
		x.tani = getString(c, "tani");
		x.inival = getString(c, "inival");
		x.zogen = getString(c, "zogen");
		x.knkosu = getString(c, "knkosu");
		x.selei = getString(c, "selei");
		x.nosort = getInt(c, "nosort");
		x.nocode = getLong(c, "nocode");
	}
}
