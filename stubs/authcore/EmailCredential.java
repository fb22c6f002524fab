// Stand-in for Firebase Auth's e-mail credential (FirebaseUI internal; compile only).
package authcore;

public class EmailCredential extends Credential {
    public EmailCredential(String email, String password, String idToken, String link, boolean linkFlow) {
    }
}
