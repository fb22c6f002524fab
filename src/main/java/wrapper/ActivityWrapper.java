package wrapper;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

import ads.CoinButtonClickListener;
import ads.InterstitialLoadListener;

/**
 * PAG ad events. Kind 24: the scratch card's interstitial; closing it deals a fresh card, as
 * closing the MAX one does. Kind 25: a banner, whose events change nothing.
 */
public final class ActivityWrapper implements PAGAdInteractionListener {
    public final Object owner;
    public final int kind;

    public ActivityWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed() {
        // Only kind 24 reacts. The owner must be an InterstitialLoadListener whose owner is a
        // CoinButtonClickListener, or these casts throw.
        if (kind == 24) {
            ((CoinButtonClickListener) ((InterstitialLoadListener) owner).owner).activity.onAdHidden(null);
        }
    }
}
