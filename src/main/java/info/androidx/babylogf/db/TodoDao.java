package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class TodoDao extends AbstractDao<Todo> {

	public TodoDao(Context context) {
		super(context, "todo");
	}

	@Override
	protected Todo newEntity() {
		return new Todo();
	}

	/** The largest rowid stored, 0 when there is none. */
	public long getMaxId() {
		// IFNULL turns the NULL that MAX returns on an empty table into 0; an aggregate without
		// GROUP BY always yields exactly one row, so moveToFirst always finds it.
		Cursor c = mHelper.getReadableDatabase().rawQuery(
				"SELECT IFNULL(MAX(_id), 0) FROM todo", null);
		// The finally block closes the cursor even when getLong throws.
		try {
			c.moveToFirst();
			return c.getLong(0);
		} finally {
			c.close();
		}
	}

	@Override
	protected void toValues(Todo x, ContentValues values) {
		values.put("idpet", x.idpet);
		values.put("title", x.title);
		values.put("content", x.content);
		values.put("hiduke", x.hiduke);
		values.put("jikanfrom", x.jikanFrom);
		values.put("jikanto", x.jikanTo);
		values.put("icon", x.icon);
		// idbunrui, backid and idosirase are Long, so a null field is stored as SQL NULL.
		values.put("idbunrui", x.idbunrui);
		values.put("kazu", x.kazu);
		values.put("value", x.value);
		values.put("backid", x.backid);
		values.put("idosirase", x.idosirase);
		values.put("priority", x.priority);
	}

	@Override
	protected void fromCursor(Cursor c, Todo x) {
		x.idpet = getLong(c, "idpet");
		x.title = getString(c, "title");
		x.content = getString(c, "content");
		x.hiduke = getString(c, "hiduke");
		x.jikanFrom = getString(c, "jikanfrom");
		x.jikanTo = getString(c, "jikanto");
		x.icon = getString(c, "icon");
		x.idbunrui = getLong(c, "idbunrui");
		x.kazu = getString(c, "kazu");
		x.value = getString(c, "value");
		x.backid = getLong(c, "backid");
		x.idosirase = getLong(c, "idosirase");
		x.priority = getString(c, "priority");
	}
}
