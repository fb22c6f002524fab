// Stand-in for AndroidX FragmentActivity: only so Play services Tasks' activity-scoped listeners (addOnCompleteListener(Activity, ...)) can load; the app's activities are plain Activities.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
