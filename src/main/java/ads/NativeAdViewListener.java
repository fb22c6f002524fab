/*
 * Receives AppLovin MAX native ad events for two hosts: mode 0 is TMainActivity and any other mode
 * is NVhangngay. A loaded ad replaces the host's previous one, which is first destroyed through
 * the host's nativeAdLoader, and its view becomes the only child of nativeAdContainer. Only the
 * NVhangngay mode reacts to a click, by granting fifteen points; load failures are ignored.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valbero.caytienonline.TActivity.NVhangngay;
import com.valbero.caytienonline.TMainActivity;
import base.HostActivity;

public final class NativeAdViewListener extends MaxNativeAdListener {

    public final int mode;

    /**
     * Cast to a concrete screen according to mode, so a host of the wrong type throws
     * ClassCastException on the first callback.
     */
    public final HostActivity host;

    public NativeAdViewListener(HostActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    private final void logAd(MaxAd ad) {
    }

    private final void logLoadFailure(String adUnitId, MaxError error) {
    }

    private final void logShowFailure(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        switch (mode) {
            case 0: {
                TMainActivity activity = (TMainActivity)this.host;

                // cleanup the previous ad
                if (activity.maxAd != null) {
                    // Destroying must come before the field is overwritten, because afterwards no
                    // reference to the old ad remains to release it.
                    activity.nativeAdLoader.destroy(activity.maxAd);
                }

                // set new ad
                activity.maxAd = ad;

                // Cleared first so the container never holds both the old and the new ad view.
                activity.nativeAdContainer.removeAllViews();
                activity.nativeAdContainer.addView(nativeAdView);
                return;
            }
            default: {
                NVhangngay activity = (NVhangngay)this.host;

                // cleanup the previous ad
                if (activity.currentAd != null) {
                    activity.nativeAdLoader.destroy(activity.currentAd);
                }

                // set new ad
                activity.currentAd = ad;

                activity.nativeAdContainer.removeAllViews();
                activity.nativeAdContainer.addView(nativeAdView);
                return;
            }
        }
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                NVhangngay activity = (NVhangngay)this.host;

                Toast.makeText(activity, "+15", Toast.LENGTH_SHORT).show();

                // Hiding the container right after the click leaves the note in its place.
                activity.noteText.setVisibility(View.VISIBLE);
                activity.nativeAdContainer.setVisibility(View.GONE);
                activity.addFifteenPoints();
                break;
            }
        }
    }
}
