// Stand-in for Firebase Auth's exception with an error code (FirebaseUI internal).
package authcore;

public class AuthException extends Exception {
    public String errorCode;
}
