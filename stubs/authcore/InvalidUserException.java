// Stand-in for Firebase Auth's invalid-user exception (FirebaseUI internal).
package authcore;

public class InvalidUserException extends AuthException {
}
