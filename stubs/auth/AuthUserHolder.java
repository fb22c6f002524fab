// Stand-in for Firebase Auth's current-user type (FirebaseUser) as the app holds it.
package auth;

import authcore.Credential;
import com.google.android.gms.tasks.Task;

public interface AuthUserHolder {
    Task e(Credential credential);
}
