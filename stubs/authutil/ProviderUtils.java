// Stand-in for FirebaseUI's provider utilities (library internal; compile only).
package authutil;

import authcore.Credential;
import authmodel.FlowParameters;
import authui.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ProviderUtils {
    public static Credential getAuthCredential(IdpResponse response) {
        return null;
    }

    /**
     * Gives null, not a Task as FirebaseUI does.
     */
    public static Task fetchTopProvider(FirebaseAuth auth, FlowParameters parameters, String email) {
        return null;
    }
}
