// Stand-in for One Tap's Google id-token request options builder.
package signin.builder;

import signin.request.SignInConfig;

public class SignInConfigBuilder {
    public boolean supported;
    public String webClientId;
    public boolean accountPicker;

    public SignInConfig build() {
        // Ignores the fields above, unlike the One Tap builder, whose options keep them.
        return new SignInConfig();
    }
}
