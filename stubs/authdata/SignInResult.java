// Stand-in for Firebase Auth's sign-in result (AuthResult): tells whether the user is new.
package authdata;

public class SignInResult {
    public final Info additionalInfo = new Info();

    public SignInResult(boolean newUser) {
        additionalInfo.newUser = newUser;
    }

    public static class Info {
        public boolean newUser;
    }
}
