// Stand-in for Firebase Auth's user as read for its uid.
package account;

public interface AuthUser {
    String getUid();
}
