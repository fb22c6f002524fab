// Stand-in for One Tap's sign-in request (BeginSignInRequest).
package signin.request;

public class SignInHelper {
    public SignInHelper(SignInPolicy passwordOptions, SignInConfig idTokenOptions, String sessionId, boolean autoSelect, int theme, SignInFilter passkeyOptions, SignInSettings passkeyJsonOptions) {
    }
}
