// Stand-in for FirebaseUI's activity intent helper (library internal; compile only).
package helper;

import android.content.Context;
import android.content.Intent;
import authmodel.FlowParameters;

public class ActivityHelper {
    public static Intent createIntent(Context context, Class<?> target, FlowParameters parameters) {
        return new Intent(context, target);
    }
}
