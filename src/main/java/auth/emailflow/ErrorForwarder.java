package auth.emailflow;

import com.google.android.gms.tasks.OnFailureListener;

import authmodel.Resource;

/**
 * Reports any exception as a failed Resource on the pending-email view model. Both kinds behave
 * the same.
 */
public final class ErrorForwarder implements OnFailureListener {
    public final int kind;
    public final PendingEmailViewModel viewModel;

    public ErrorForwarder(PendingEmailViewModel pendingEmailViewModel, int i) {
        this.kind = i;
        this.viewModel = pendingEmailViewModel;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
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
