// Stand-in for a library cancel-callback interface (compile only).
package cancel;

public interface CancelListener {
    void onCancel();
}
