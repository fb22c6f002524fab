// Stand-in for Firebase Storage's GetDownloadUrlTask: answers the stored file's memory:// Uri, or fails if nothing is stored there.
package storagetasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.e_2;
import network.RetrySender;

public class DownloadUrlTask implements Runnable {
    public e_2 reference;
    public TaskCompletionSource source;
    public RetrySender sender;

    public DownloadUrlTask(int kind) {}

    @Override public void run() {
        if (reference.b.files.containsKey(reference.path())) source.setResult(reference.a);
        else source.setException(new Exception("Object does not exist at location."));
    }
}
