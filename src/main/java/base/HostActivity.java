package base;

import android.app.Activity;

/**
 * Base screen of the app's activities.
 */
public class HostActivity extends Activity {
}
