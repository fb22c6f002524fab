// Stand-in for FirebaseUI's anonymous-upgrade helper (AuthOperationManager; library internal, compile only).
package authops;

import authmodel.FlowParameters;
import com.google.firebase.auth.FirebaseAuth;

public class ActivityLifecycle {
    private static final ActivityLifecycle INSTANCE = new ActivityLifecycle();

    public static ActivityLifecycle getInstance() {
        return INSTANCE;
    }

    /**
     * Always false, unlike FirebaseUI, which allows upgrading anonymous users.
     */
    public static boolean canUpgradeAnonymous(FirebaseAuth auth, FlowParameters parameters) {
        return false;
    }

    public FirebaseAuth getScratchAuth(FlowParameters parameters) {
        return FirebaseAuth.getInstance();
    }
}
