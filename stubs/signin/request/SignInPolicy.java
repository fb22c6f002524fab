// Stand-in for One Tap's password request options.
package signin.request;

public class SignInPolicy {
    public SignInPolicy(boolean supported) {
    }
}
