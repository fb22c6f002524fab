// Stand-in for a library-internal helper class (FirebaseUI e-mail link credential; WorkManager base class; compile only).
package parcel;

import authcore.EmailCredential;

public class ParcelUtils {
    public static EmailCredential credentialWithLink(String email, String link) {
        return new EmailCredential(email, null, null, link, true);
    }
}
