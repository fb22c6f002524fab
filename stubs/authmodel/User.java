// Stand-in for FirebaseUI's user model (library internal; compile only).
package authmodel;

import android.net.Uri;

public class User {
    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
    }
}
