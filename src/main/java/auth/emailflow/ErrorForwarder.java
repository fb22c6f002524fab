/*
 * Failure listener for Play services tasks that hands the exception to a PendingEmailViewModel as
 * a failure Resource through setResult.
 */
package auth.emailflow;

import com.google.android.gms.tasks.OnFailureListener;

import authmodel.Resource;

public final class ErrorForwarder implements OnFailureListener {
    public final int kind;
    public final PendingEmailViewModel viewModel;

    public ErrorForwarder(PendingEmailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Both branches act the same, so any kind value turns the exception into a failure
        // Resource.
        switch (this.kind) {
            case 0:
                this.viewModel.setResult(Resource.forFailure(exc));
                return;
            default:
                this.viewModel.setResult(Resource.forFailure(exc));
                return;
        }
    }
}
