// Stand-in for Firebase Messaging internals: compile-only members.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
