// Stand-in for One Tap's Google id-token request options.
package signin.request;

import signin.builder.SignInConfigBuilder;

public class SignInConfig {
    public static SignInConfigBuilder builder() {
        return new SignInConfigBuilder();
    }
}
