// Stand-in for Firebase Auth's Google credential: carries the id token (in this stand-in, the e-mail address).
package auth;

import authcore.Credential;

public class GoogleAuthCredential extends Credential {
    public final String idToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
