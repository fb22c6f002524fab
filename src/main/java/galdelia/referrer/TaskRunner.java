/*
 * Runs one of many unrelated deferred actions, chosen by taskId, against a single untyped payload
 * supplied at construction. run switches on the id and casts payload to the type that case
 * expects, so the creator must pair each id with a matching payload or the cast throws
 * ClassCastException. Ids 0 through 26 have explicit cases, and every other id falls to the
 * default, which treats the payload as an EventFlusher. Id 0 is the referral latch waiter
 * submitted by AttributionParams, and id 24 routes to the private persistEntries helper.
 */
package galdelia.referrer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.p_2;
import androidx.fragment.app.r_2;

import appdialog.AlertDialog2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.storage.o_2;

import dialogs.LockDialog;

import dispatch.PairTask;

import dropdown.DropdownController;
import dropdown.IconStateHolder;

import fontprovider.FontFetcher;

import fonts.FontResult;

import helpers.TenjinHelper;

import jobs.CacheFlushTask;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

import reward.RewardHolder;

import screens.LockScreen;

import store.PersistentQueue;

import support.EmojiMetadata;
import support.PendingResult;

import sync.SyncGuard;

import syncimpl.GuardedExecutor;

import trace.TraceSection;
import trace.TraceState;

import typefaces.TypefaceFactory;

import updates.PendingUpdate;

import upload.EventFlusher;

import util.DbUtils;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {

    public final int taskId;
    public final Object payload;

    /**
     * Argument order is payload first and id second, the reverse of the field declarations;
     * AttributionParams passes the latch and 0.
     */
    public TaskRunner(Object payload, int taskId) {
        super();
        this.taskId = taskId;
        this.payload = payload;
    }

    // Joins the queued entries with the separator and stores them under the key.
    private final void persistEntries() {
        // The whole rebuild runs while holding the queue's monitor, so additions by code that
        // locks the same deque cannot interleave with the iteration. Every element is followed by
        // the separator, including the last: a queue of a and b with separator ; stores a;b;.
        // commit writes synchronously on this thread.
        PersistentQueue state = (PersistentQueue) payload;
        synchronized ((ArrayDeque) state.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) state.prefs).edit();
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = ((ArrayDeque<String>) state.queue).iterator();
            while (it.hasNext()) {
                String element = it.next();
                builder.append(element).append((String) state.separator);
            }
            editor.putString((String) state.key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                CountDownLatch latch = (CountDownLatch) this.payload;
                try {
                    // Blocks this pool thread until the latch reaches zero. On interrupt the flag
                    // is restored, and the completion message below is still logged even though
                    // the count may not have reached zero.
                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    Log.e("GaldeliaAttributionParams", "Interrupted while waiting for referral data", e);
                }
                Log.d("GaldeliaAttributionParams", "Referral data retrieval complete.");
                return;
            }
            case 1: {
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone, so nothing is recreated and no lifecycle
                // callback is registered for it.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method method = RecreateHelper.relaunchMethod;
                    int version = Build.VERSION.SDK_INT;
                    if (version >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs a non-null relaunch method on API 26 and 27,
                        // and on every version either a perform-stop method or its fallback. For
                        // example, API 25 with only performStopFallback set passes, while API 27
                        // with relaunchMethod null goes straight to the plain recreate at the end.
                        if ((((version != 26) && (version != 27)) || (method != null))
                                && ((RecreateHelper.performStopMethod != null) || (RecreateHelper.performStopFallback != null))) {
                            try {
                                // Both the token and the thread object, read reflectively from the
                                // activity, must be non-null; otherwise execution drops to the
                                // plain recreate.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = RecreateHelper.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        // The callback is registered and a PairTask with id 2 is
                                        // posted before relaunching. The finally block posts id 3
                                        // with the application and callback whether the relaunch
                                        // succeeds or throws.
                                        RecreateCallbacks callback = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callback);
                                        handler.post(new PairTask(2, callback, token));
                                        boolean oldStyle = (version == 26) || (version == 27);
                                        try {
                                            if (oldStyle) {
                                                // On API 26 and 27 the relaunch goes through the
                                                // reflected method with nine arguments on the thread
                                                // object, passing the activity token. Other versions
                                                // below 28 call recreate here.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new PairTask(3, application, callback));
                                        }
                                        // Returning here skips the fallback recreate. If the
                                        // relaunch throws, the catch below swallows it, and
                                        // execution reaches the fallback recreate after the id 3
                                        // task has been posted.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Ignored
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                ((TenjinHelper) this.payload).process();
                return;
            }
            case 3: {
                RewardHolder holder = (RewardHolder) this.payload;
                // Clears the reward time and hides both views.
                holder.rewardTime = 0L;
                holder.woodenReel.setVisibility(View.GONE);
                holder.coinsReward.setVisibility(View.GONE);
                return;
            }
            case 4: {
                LockDialog dialog = (LockDialog) this.payload;
                ((LockScreen) dialog.host).lock.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                ((View) this.payload).requestFocus();
                return;
            }
            case 6: {
                ((PendingUpdate) this.payload).apply();
                return;
            }
            case 7: {
                ((IconStateHolder) this.payload).applyState(true);
                return;
            }
            case 8: {
                DropdownController controller = (DropdownController) this.payload;
                // onPopupStateChanged runs before popupShowing is updated, so during that call the
                // field still holds the previous state.
                boolean open = controller.autoComplete.isPopupShowing();
                controller.onPopupStateChanged(open);
                controller.popupShowing = open;
                return;
            }
            case 9:
                ((r_2) this.payload).invalidateOptionsMenu();
                return;
            case 10:
                AlertDialog2.runDeferred((AlertDialog2) this.payload);
                return;
            case 11: {
                p_2 request = (p_2) this.payload;
                // With h null the task exits before any font work. h is read again under the same
                // lock before each later notification rather than relying on this first check.
                synchronized (request.d) {
                    if (request.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fontInfo = request.d();
                    int result = fontInfo.resultCode;
                    if (result == 2) {
                        synchronized (request.d) {
                        }
                    }
                    // Any nonzero result code becomes a RuntimeException, which the outer catch
                    // passes to h.t instead of taking the success path.
                    if (result != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
                    }

                    EmojiMetadata metadataRepo;
                    try {
                        int i = TraceState.level;
                        // Each TraceSection.begin is paired with an end in a finally block, so the
                        // nested sections close in reverse order even when typeface creation or
                        // metadata reading throws.
                        TraceSection.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fetcher = request.c;
                        Context context = request.a;
                        fetcher.getClass();
                        FontResult[] fonts = new FontResult[]{fontInfo};
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                        MappedByteBuffer buffer = android.support.v4.media.session.a_2.s(request.a, fontInfo.uri);
                        // A missing buffer or typeface aborts with an exception that reaches the
                        // same failure path as a bad result code.
                        if ((buffer == null) || (typeface == null)) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceSection.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new EmojiMetadata(typeface, DbUtils.readMetadata(buffer));
                        } finally {
                            TraceSection.end();
                        }
                    } finally {
                        TraceSection.end();
                    }

                    synchronized (request.d) {
                        if (request.h != null) {
                            request.h.w(metadataRepo);
                        }
                    }
                    // request.b() runs after both the success and the failure notification, each
                    // time outside the lock.
                    request.b();
                    return;
                } catch (Throwable ex) {
                    synchronized (request.d) {
                        if (request.h != null) {
                            request.h.t(ex);
                        }
                    }
                    request.b();
                    return;
                }
            }
            case 12:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.payload);
                return;
            case 13:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.payload);
                return;
            case 14:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.payload);
                return;
            case 15:
                MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2) this.payload);
                return;
            case 16:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.payload);
                return;
            case 17:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.payload);
                return;
            case 18:
                com.applovin.impl.sdk.l_2.c((com.applovin.impl.sdk.l_2) this.payload);
                return;
            case 19:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.payload);
                return;
            case 20:
                MaxNativeAdView.c((MaxNativeAdView) this.payload);
                return;
            case 21:
                MaxAdPlacer.c((MaxAdPlacer) this.payload);
                return;
            case 22:
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                return;
            case 23:
                o_2 uploadTask = (o_2) this.payload;
                // a() sits in a finally block, so it runs after j() whether j returns or throws;
                // an exception from j still propagates out of run.
                try {
                    uploadTask.j();
                    return;
                } finally {
                    uploadTask.a();
                }
            case 24:
                persistEntries();
                return;
            case 25: {
                PendingResult result = (PendingResult) this.payload;
                // Logs the intent action, then completes the pending result with null through the
                // try variant.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + result.intent.getAction() + " finishing.");
                result.completion.trySetResult(null);
                return;
            }
            case 26:
                ((Toolbar) this.payload).m();
                return;
            default: {
                // This is the fallthrough case for every id above 26 or below 0. The flusher is
                // wrapped in a CacheFlushTask with id 15 and handed to the flusher's guard, which
                // is cast to GuardedExecutor and runs the task through runGuarded.
                EventFlusher flusher = (EventFlusher) this.payload;
                SyncGuard guard = flusher.guard;
                CacheFlushTask task = new CacheFlushTask(flusher, 15);
                ((GuardedExecutor) guard).runGuarded(task);
            }
        }
    }
}
