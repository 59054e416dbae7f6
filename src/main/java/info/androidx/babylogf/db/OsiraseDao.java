/*
 * Maps Osirase to the "osirase" table: toValues writes all eleven fields and fromCursor reads them
 * back under the same column names, so a field added to Osirase needs a line in both methods.
 */
package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class OsiraseDao extends AbstractDao<Osirase> {

	public OsiraseDao(Context context) {
		super(context, "osirase");
	}

	@Override
	protected Osirase newEntity() {
		return new Osirase();
	}

	@Override
	protected void toValues(Osirase x, ContentValues values) {
		values.put("idpet", x.idpet);
		values.put("title", x.title);
		// The column names are lower case (jikanfrom, jikanto) while the fields are camel case;
		// fromCursor must use the same lower-case spellings.
		values.put("jikanfrom", x.jikanFrom);
		values.put("jikanto", x.jikanTo);
		values.put("icon", x.icon);
		values.put("priority", x.priority);
		values.put("kbn", x.kbn);
		values.put("month", x.month);
		values.put("day", x.day);
		values.put("week", x.week);
		values.put("weekno", x.weekno);
	}

	@Override
	protected void fromCursor(Cursor c, Osirase x) {
		x.idpet = getLong(c, "idpet");
		x.title = getString(c, "title");
		x.jikanFrom = getString(c, "jikanfrom");
		x.jikanTo = getString(c, "jikanto");
		x.icon = getString(c, "icon");
		x.priority = getString(c, "priority");
		x.kbn = getInt(c, "kbn");
		x.month = getInt(c, "month");
		x.day = getInt(c, "day");
		x.week = getInt(c, "week");
		x.weekno = getInt(c, "weekno");
	}
}
