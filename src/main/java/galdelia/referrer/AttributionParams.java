/*
 * Collects install-referrer data and merges it into outgoing request parameters. requestReferrers
 * either reloads cached referrers from shared preferences, or submits two fetch tasks plus a
 * TaskRunner that waits on a two-count latch, all to one static thread pool. Callbacks such as
 * ReferrerCallback store fetched results in the googleReferral field. enrich later copies
 * whichever referrers are non-null into the params map, unless the stored sent flag is true.
 */
package galdelia.referrer;

import enrich.ParamEnricher;

import listeners.RewardInteractionListener;

import referrer.AttributionParams2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Retrieves the install referrers and adds them to the request params.
 */
public final class AttributionParams extends ParamEnricher {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Context context;
    public final RewardInteractionListener prefsHolder;
    public AttributionParams2 googleReferral;
    public AttributionParams2 huaweiReferral;

    public AttributionParams(Context ctx, RewardInteractionListener prefs) {
        super();
        this.context = ctx;
        this.prefsHolder = prefs;
    }

    @Override
    public final Map enrich(HashMap params) {
        RewardInteractionListener sp = prefsHolder;
        boolean referralSent;
        try {
            // getBoolean throws ClassCastException when the key holds a non-boolean value. That
            // case is logged and treated as not sent, so the referrers are still added.
            referralSent = ((SharedPreferences) sp.prefs).getBoolean("galdeliaInstallReferrerSent", false);
        } catch (ClassCastException e) {
            Log.e("Galdelia", "Tried to retrieve value from shared prefs but got " + e.getLocalizedMessage());
            referralSent = false;
        }

        if (!referralSent) {
            if (googleReferral != null) {
                googleReferral.addTo(params);
            }
            if (huaweiReferral != null) {
                huaweiReferral.addTo(params);
            }
        }
        return params;
    }

    public final void requestReferrers() {
        RewardInteractionListener sp = prefsHolder;
        SharedPreferences prefs = (SharedPreferences) sp.prefs;
        // Either cached key alone is enough to skip fetching. Both sources are then loaded from
        // preferences, with source ids 1 and 2.
        if (prefs.contains("galdeliaGoogleInstallReferrer") || prefs.contains("galdeliaHuaweiInstallReferrer")) {
            googleReferral = AttributionParams2.load(sp, 1);
            huaweiReferral = AttributionParams2.load(sp, 2);
            return;
        }

        // The TaskRunner with id 0 occupies one pool thread until two countDown calls, such as the
        // one in ReferrerCallback, have reached this latch.
        CountDownLatch latch = new CountDownLatch(2);
        executor.submit(new ReferrerFetchTask(this, latch, 0));
        executor.submit(new ReferrerFetchTask(this, latch, 1));
        executor.submit(new TaskRunner(latch, 0));
    }
}
