// Stand-in for Firebase Auth's user-collision exception (FirebaseUI internal).
package authcore;

public class UserCollisionException extends AuthException {
}
