// Stand-in for Firebase Auth's sign-in result as FirebaseUI reads it (library internal; compile only).
package authapi;

import auth.AuthUserHolder;

public class SignInResult {
    public AuthUserHolder user;
}
