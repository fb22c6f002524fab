// Stand-in for FirebaseUI's identity-provider response builder (library internal; compile only).
package authui;

import authmodel.User;

public class IdpResponseBuilder {
    public IdpResponseBuilder(User user) {
    }

    public IdpResponse build() {
        return new IdpResponse();
    }
}
