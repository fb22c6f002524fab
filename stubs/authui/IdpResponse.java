// Stand-in for FirebaseUI's identity-provider response (library internal; compile only).
package authui;

import java.io.Serializable;

public class IdpResponse implements Serializable {
    public String getEmail() {
        return null;
    }
}
