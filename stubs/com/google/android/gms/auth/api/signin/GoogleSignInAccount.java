// Stand-in for Google Sign-In's account: b = e-mail, c = id token (in this stand-in, the e-mail too).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String b;
    public final String c;

    public GoogleSignInAccount(String email, String idToken) {
        b = email;
        c = idToken;
    }
}
