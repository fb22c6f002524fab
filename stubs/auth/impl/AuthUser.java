// Stand-in for Firebase Auth's signed-in user: uid, e-mail, display name and whether it signed in for the first time this run.
package auth.impl;

import auth.AuthUserHolder;
import authcore.Credential;
import authdata.UserProfile;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AuthUser extends authdata.AuthUser implements AuthUserHolder, account.AuthUser {
    public final Metadata metadata = new Metadata();

    public AuthUser(String uid, String email, String displayName, boolean isNewUser) {
        profile = new UserProfile(uid, email, displayName);
        metadata.isNewUser = isNewUser;
    }

    public String getUid() {
        return profile.uid;
    }

    // Linking another credential is not supported by the stand-in.
    public Task e(Credential credential) {
        return Tasks.forException(new UnsupportedOperationException("linking is not supported"));
    }

    public static class Metadata {
        public boolean isNewUser;
    }
}
