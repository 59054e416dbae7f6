package info.androidx.babylogf;

import android.app.Activity;

/**
 * Edits one entry of a day.
 */
public class TodoEditActivity extends Activity {
}
