package info.androidx.babylogf;

import android.app.Dialog;
import android.content.Context;

/**
 * Creates (rowid null), edits or deletes a category.
 */
public class DialogBunruiEdit extends Dialog {

	public DialogBunruiEdit(Context context, Long rowid) {
		super(context);
	}
}
