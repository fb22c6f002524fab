// Stand-in for Google Sign-In's API key (Auth.GOOGLE_SIGN_IN_API).
package signin.api;

public class AuthApi {
    public static final Object GOOGLE_SIGN_IN_API = new Object();
}
