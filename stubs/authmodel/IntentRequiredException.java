// Stand-in for FirebaseUI's IntentRequiredException (library internal; compile only).
package authmodel;

import android.content.Intent;

public class IntentRequiredException extends Exception {
    public IntentRequiredException(Intent intent, int requestCode) {
    }
}
