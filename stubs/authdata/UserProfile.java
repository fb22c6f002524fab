// Stand-in for Firebase Auth's user profile: uid, e-mail and display name.
package authdata;

public class UserProfile {
    public final String uid;
    public final String email;
    public final String displayName;

    public UserProfile(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }
}
