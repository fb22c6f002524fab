// Stand-in for Firebase Auth's user as read for its profile data.
package authdata;

public class AuthUser {
    public UserProfile profile;
}
