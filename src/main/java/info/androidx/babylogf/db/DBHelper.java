/*
 * Opens the app's SQLite database and creates its five tables on first use. Every table has an
 * autoincrement _id, which AbstractDao reads as each record's rowid. Dates and times are TEXT
 * columns. Links to other records, such as idpet, are plain INTEGER columns with no constraints.
 */
package info.androidx.babylogf.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database: a table per kind of record, each keyed by _id.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "babylogf.db";
	/**
	 * Raising this number calls onUpgrade, which changes nothing as written, so existing databases
	 * would keep their old tables.
	 */
	private static final int DB_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Runs only when the database file does not exist yet.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE dayevent (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "idpet INTEGER, hiduke TEXT, weight TEXT, height TEXT, idgroup INTEGER)");
		db.execSQL("CREATE TABLE todo (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "idpet INTEGER, title TEXT, content TEXT, hiduke TEXT, jikanfrom TEXT, "
				+ "jikanto TEXT, icon TEXT, idbunrui INTEGER, kazu TEXT, value TEXT, "
				+ "backid INTEGER, idosirase INTEGER, priority TEXT)");
		db.execSQL("CREATE TABLE bunrui (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "name TEXT, icon TEXT, tani TEXT, inival TEXT, zogen TEXT, knkosu TEXT, "
				+ "selei TEXT, nosort INTEGER, nocode INTEGER)");
		db.execSQL("CREATE TABLE osirase (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "idpet INTEGER, title TEXT, jikanfrom TEXT, jikanto TEXT, icon TEXT, "
				+ "priority TEXT, kbn INTEGER, month INTEGER, day INTEGER, week INTEGER, "
				+ "weekno INTEGER)");
		db.execSQL("CREATE TABLE pet (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "name TEXT, tanjyobi TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
