/*
 * Maps Pet to the "pet" table: toValues puts name and tanjyobi under the same column names that
 * fromCursor reads back, and it never puts the rowid.
 */
package info.androidx.babylogf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class PetDao extends AbstractDao<Pet> {

	public PetDao(Context context) {
		super(context, "pet");
	}

	@Override
	protected Pet newEntity() {
		return new Pet();
	}

	@Override
	protected void toValues(Pet x, ContentValues values) {
		values.put("name", x.name);
		values.put("tanjyobi", x.tanjyobi);
	}

	@Override
	protected void fromCursor(Cursor c, Pet x) {
		x.name = getString(c, "name");
		x.tanjyobi = getString(c, "tanjyobi");
	}
}
