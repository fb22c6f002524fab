// Stand-in for FirebaseUI's FirebaseUiException with an error code (library internal; compile only).
package authui;

public class SaveCredentialException extends Exception {
    public SaveCredentialException(int code) {
    }
}
