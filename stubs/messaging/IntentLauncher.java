// Stand-in for a Firebase Messaging internal (library internal; compile only).
package messaging;

import android.content.Intent;

public class IntentLauncher {
    public static void complete(Intent intent) {
    }
}
