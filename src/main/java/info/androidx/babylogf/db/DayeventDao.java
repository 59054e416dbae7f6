/*
 * Maps Dayevent to the "dayevent" table: toValues copies each field into a column and fromCursor
 * reads the same columns back, so a change to one must be made in the other.
 */
package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class DayeventDao extends AbstractDao<Dayevent> {

	public DayeventDao(Context context) {
		super(context, "dayevent");
	}

	@Override
	protected Dayevent newEntity() {
		return new Dayevent();
	}

	@Override
	protected void toValues(Dayevent x, ContentValues values) {
		values.put("idpet", x.idpet);
		values.put("hiduke", x.hiduke);
		values.put("weight", x.weight);
		values.put("height", x.height);
		// The field group is stored in the column idgroup, not in a column named group.
		values.put("idgroup", x.group);
	}

	@Override
	protected void fromCursor(Cursor c, Dayevent x) {
		x.idpet = getLong(c, "idpet");
		x.hiduke = getString(c, "hiduke");
		x.weight = getString(c, "weight");
		x.height = getString(c, "height");
		x.group = getLong(c, "idgroup");
	}
}
