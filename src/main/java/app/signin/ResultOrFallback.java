/*
 * Task continuation that yields either a sign-in result or a stored fallback, depending on mode.
 */
package app.signin;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import authdata.SignInResult;

public final class ResultOrFallback implements Continuation {
    public final int mode;
    public final SignInResult fallback;

    public ResultOrFallback(SignInResult fallback, int mode) {
        this.mode = mode;
        this.fallback = fallback;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 ignores the incoming task and returns an already completed Task wrapping the
        // fallback. Any other mode returns a plain SignInResult, not a Task.
        switch (this.mode) {
            case 0:
                return Tasks.forResult(this.fallback);
            default:
                // A failed or cancelled task falls back to the stored result instead of
                // propagating its exception.
                return task.isSuccessful() ? (SignInResult) task.getResult() : this.fallback;
        }
    }
}
