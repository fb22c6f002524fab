package reward;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

/**
 * Holds the screen a listener works for: the scratch card's reveal listener (kind 24) and a PAG
 * banner's interaction listener (kind 25), whose events change nothing.
 */
public final class RewardInteractionListener implements PAGAdInteractionListener {
    /**
     * This class overrides no event, so neither field is read here.
     */
    public final Object activity;
    public final int kind;

    public RewardInteractionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
