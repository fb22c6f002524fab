// Stand-in for One Tap's passkey JSON request options.
package signin.request;

public class SignInSettings {
    public SignInSettings(boolean supported, String requestJson) {
    }
}
