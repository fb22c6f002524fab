// Stand-in for One Tap's passkey request options.
package signin.request;

public class SignInFilter {
    public SignInFilter(String challenge, String rpId, boolean supported) {
    }
}
