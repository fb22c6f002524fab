// Stand-in for One Tap's client options (SignInOptions).
package signin.request;

public class SignInApiOptions {
}
