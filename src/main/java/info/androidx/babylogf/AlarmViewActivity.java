package info.androidx.babylogf;

import android.app.Activity;

/**
 * The current pet's recurring notices.
 */
public class AlarmViewActivity extends Activity {
}
