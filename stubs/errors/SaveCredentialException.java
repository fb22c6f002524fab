// Stand-in for FirebaseUI's FirebaseUiException (library internal; compile only).
package errors;

public class SaveCredentialException extends Exception {
    public SaveCredentialException(int code, String message, Exception cause) {
        super(message, cause);
    }
}
