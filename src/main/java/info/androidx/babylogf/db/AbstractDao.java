/*
 * Generic table access. Subclasses supply the table name, a new empty entity, and the column
 * mapping for writes (toValues) and reads (fromCursor). list runs a query and builds entities
 * whose rowid comes from _id, and load is list filtered by _id. save chooses between insert and
 * update by the rowid and writes a new id back into the same object.
 */
package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one table. save() inserts a record whose rowid is null or negative and
 * updates it otherwise.
 */
public abstract class AbstractDao<T extends Entity> {

	protected final DBHelper mHelper;
	private final String mTable;

	protected AbstractDao(Context context, String table) {
		// Each DAO makes its own DBHelper, and they all open the same database.
		mHelper = new DBHelper(context);
		mTable = table;
	}

	protected abstract T newEntity();

	protected abstract void toValues(T x, ContentValues values);

	protected abstract void fromCursor(Cursor c, T x);

	public List<T> list(String selection, String[] selectionArgs, String orderBy) {
		List<T> ret = new ArrayList<T>();
		// Null columns reads every column, so fromCursor may read any of them.
		Cursor c = mHelper.getReadableDatabase().query(mTable, null, selection,
				selectionArgs, null, null, orderBy);
		try {
			while (c.moveToNext()) {
				T x = newEntity();
				x.setRowid(c.getLong(c.getColumnIndexOrThrow("_id")));
				fromCursor(c, x);
				ret.add(x);
			}
		} finally {
			c.close();
		}
		return ret;
	}

	public T load(Long rowid) {
		List<T> list = list("_id = ?", new String[] { String.valueOf(rowid) }, null);
		// At most one row can match, since _id is the primary key.
		return list.isEmpty() ? null : list.get(0);
	}

	public T save(T x) {
		ContentValues values = new ContentValues();
		toValues(x, values);
		SQLiteDatabase db = mHelper.getWritableDatabase();
		if (x.getRowid() == null || x.getRowid() < 0) {
			// The generated id is written back, so the next save of this object updates its row
			// instead of inserting again.
			x.setRowid(db.insert(mTable, null, values));
		} else {
			db.update(mTable, values, "_id = ?",
					new String[] { String.valueOf(x.getRowid()) });
		}
		return x;
	}

	public void delete(T x) {
		mHelper.getWritableDatabase().delete(mTable, "_id = ?",
				new String[] { String.valueOf(x.getRowid()) });
	}

	protected static String getString(Cursor c, String column) {
		String s = c.getString(c.getColumnIndexOrThrow(column));
		// A NULL text reads as an empty string, like the entities' defaults.
		return s == null ? "" : s;
	}

	protected static int getInt(Cursor c, String column) {
		return c.getInt(c.getColumnIndexOrThrow(column));
	}

	protected static Long getLong(Cursor c, String column) {
		int i = c.getColumnIndexOrThrow(column);
		// SQLite cursors read NULL as 0 through getInt; this keeps NULL apart by returning null.
		return c.isNull(i) ? null : c.getLong(i);
	}
}
