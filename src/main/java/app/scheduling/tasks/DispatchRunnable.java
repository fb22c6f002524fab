/*
 * Runs one of many small jobs, chosen by taskKind, on whatever thread executes it, using three
 * untyped fields whose types depend on the kind. Kind 0 looks up stored queue events whose params
 * match a serialized map and submits a queued event only when none match. Kind 1 fetches an
 * advertising id and releases a latch, kind 2 starts an emoji font load on a given executor, kind
 * 22 handles an intent and completes a task, and kinds 3 to 21 forward the fields to static
 * methods. Kind 23 schedules an event through a named transport backend and reports the outcome to
 * scheduleCallback. Each kind must be paired with fields of the matching types, since run casts
 * them unchecked and a mismatch throws ClassCastException.
 */
package app.scheduling.tasks;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.emoji2.text.i_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.p_2;

import com.applovin.impl.Z;
import com.applovin.impl.a5_2;
import com.applovin.impl.b5_2;
import com.applovin.impl.c2_2;
import com.applovin.impl.c4_2;
import com.applovin.impl.d2_2;
import com.applovin.impl.e1_2;
import com.applovin.impl.h7;
import com.applovin.impl.i8;
import com.applovin.impl.l8;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.n5_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u0_2;
import com.applovin.impl.v1_2;
import com.applovin.impl.y0_2;
import com.applovin.impl.z2_2;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import adcallbacks.AdResultCallback;

import backendimpl.EventBackend;
import backends.TransportBackend;

import db.SqlDatabase;
import db.SqlQuery;

import auth.emailflow.TaskDispatcher;
import emoji.EmojiConfig;
import intents.IntentHandler;
import listeners.RewardInteractionListener;
import referrer.AdvertisingIdFetcher;
import schedulecallbacks.ScheduleCallback;
import scheduler.EventScheduler;
import serialization.MapSerializer;
import startup.TenjinHelper;
import store.EventStore;
import sync.Guard;
import transport.EventContext;
import transport.EventRecord;
import util.EventUtils;

public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run; values 0 to 22 come from the first constructor, 23 only from the
     * second, and any value outside 0 to 22 takes the default branch.
     */
    public final int taskKind;
    /**
     * Target, payload and callback are cast in run to types that differ per kind; for kind 0 they
     * are a queue store, a params map and a dispatcher pair.
     */
    public final java.lang.Object target;
    public final java.lang.Object payload;
    public final java.lang.Object callback;
    // Set only by the second constructor.
    public ScheduleCallback scheduleCallback;

    /**
     * The kind comes last here, unlike the field order; the three objects must be passed in the
     * order run casts them.
     */
    public DispatchRunnable(java.lang.Object target, java.lang.Object payload, java.lang.Object callback, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
            {
                final QueueStore queueStore = (QueueStore) target;
                final Map map = (Map) payload;
                final TaskDispatcher taskDispatcher = (TaskDispatcher) callback;
                // Two hops through items fields: the store's items is another store, whose own
                // items is the database queried below.
                final QueueStore cache = (QueueStore) queueStore.items;
                // A null map binds SQL NULL below, and in SQLite params == NULL is never true, so
                // that case finds no rows and the queued event is submitted.
                final String serialized = map == null ? null : new MapSerializer().serialize(map);
                final SqlDatabase database = (SqlDatabase) cache.items;
                final SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM QueueEvent WHERE params == ?");
                if (serialized == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, serialized);
                }
                database.assertNotSuspendingTransaction();
                final Cursor cursor = database.query(query);
                final List<CachedResult> cachedResults;
                // The cursor is closed and the query released in finally, so both are freed even
                // if reading a row throws.
                try {
                    final int index = EventUtils.columnIndex(cursor, "id");
                    final int index2 = EventUtils.columnIndex(cursor, "params");
                    final int index3 = EventUtils.columnIndex(cursor, "date");
                    final int index4 = EventUtils.columnIndex(cursor, "endpoint");
                    // <-- mutable result list
                    cachedResults = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row maps id to version, params to parsed attributes, date millis to
                        // a Date and endpoint to label; a null date stays null, while a stored 0
                        // becomes the epoch Date.
                        final CachedResult cachedResult = new CachedResult();
                        cachedResult.version = cursor.getInt(index);
                        cachedResult.attributes = EventUtils.parseParams(cursor.isNull(index2) ? null : cursor.getString(index2));
                        final Long date = cursor.isNull(index3) ? null : cursor.getLong(index3);
                        cachedResult.timestamp = date == null ? null : new Date(date);
                        cachedResult.label = cursor.isNull(index4) ? null : cursor.getString(index4);
                        cachedResults.add(cachedResult); // <-- populate items
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // The dispatcher's first and second hold the owning store and the event to
                // enqueue; of the rows read above, only whether any exist is used.
                final QueueStore ownerStore = (QueueStore) taskDispatcher.first;
                final CachedResult queued = (CachedResult) taskDispatcher.second;
                // Only queued when no stored event has the same params
                if (cachedResults.isEmpty()) {
                    ((ExecutorService) ownerStore.map).execute(new QueueRunnable(ownerStore, queued, 1));
                }
                return;
            }
            case 1:
            {
                final TenjinHelper helper = (TenjinHelper) this.target;
                final RewardInteractionListener listener = (RewardInteractionListener) this.payload;
                final CountDownLatch latch = (CountDownLatch) this.callback;
                // The latch is counted down in finally, so a waiting thread is released on
                // success, on a caught exception and on an uncaught Error alike; on failure
                // advertisingId keeps its previous value.
                try {
                    android.util.Log.d("GaldeliaStartup", "Starting advertising id retrieval");
                    listener.advertisingId = AdvertisingIdFetcher.getAdvertisingId((android.content.Context) helper.context);
                    android.util.Log.d("GaldeliaStartup", "Completed advertising id retrieval");
                } catch (IllegalStateException ex) {
                    // Both handlers only log; the separate IllegalStateException branch changes
                    // just the message prefix.
                    android.util.Log.e("GaldeliaStartup", "IllegalStateException in getParamsForPlatform: " + ex.getMessage(), ex);
                } catch (Exception ex2) {
                    android.util.Log.e("GaldeliaStartup", "Exception in getParamsForPlatform: " + ex2.getMessage(), ex2);
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 2:
            {
                final l_2 emojiCompat = (l_2) this.target;
                final android.support.v4.media.session.a_2 listener = (android.support.v4.media.session.a_2) this.payload;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                try {
                    // A null config is turned into a RuntimeException so it takes the same failure
                    // path as any other throwable below.
                    final EmojiConfig config = EventUtils.createEmojiConfig(emojiCompat.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final p_2 fontLoader = (p_2) config.loader;
                    // The executor is stored on the loader while holding the lock on its d field,
                    // then passed with the listener into the load callback.
                    synchronized (fontLoader.d) {
                        fontLoader.f = threadPoolExecutor;
                    }
                    ((i_2) config.loader).a(new androidx.emoji2.text.k_2(listener, threadPoolExecutor));
                } catch (final Throwable error) {
                    // On any failure, including a missing config, the listener gets the throwable
                    // and the executor is shut down; nothing is rethrown.
                    listener.t(error);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 3:
            {
                // Kinds 3 through 21 each cast target, payload and callback to one static method's
                // three parameters in that order and call it.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, (java.lang.String) this.payload, (java.lang.String) this.callback);
                return;
            }
            case 4:
            {
                c4_2.g((c4_2) this.target, (android.view.View) this.payload, (java.util.List) this.callback);
                return;
            }
            case 5:
            {
                c4_2.a((c4_2) this.target, (String) this.payload, (java.lang.Runnable) this.callback);
                return;
            }
            case 6:
            {
                d2_2.b((d2_2) this.target, (c2_2) this.payload, (java.util.List) this.callback);
                return;
            }
            case 7:
            {
                e1_2.b((e1_2) this.target, (com.applovin.impl.sdk.ad.b_2) this.payload, (AdResultCallback) this.callback);
                return;
            }
            case 8:
            {
                e1_2.a((e1_2) this.target, (java.util.List) this.payload, (AdResultCallback) this.callback);
                return;
            }
            case 9:
            {
                h7.b((com.applovin.impl.sdk.k_2) this.target, (java.lang.String) this.payload, (com.applovin.impl.sdk.ad.b_2) this.callback);
                return;
            }
            case 10:
            {
                i8.d((i8) this.target, (com.applovin.impl.sdk.network.e_2) this.payload, (com.applovin.sdk.AppLovinPostbackListener) this.callback);
                return;
            }
            case 11:
            {
                l8.d((android.webkit.WebView) this.target, (java.lang.String) this.payload, (q4_2) this.callback);
                return;
            }
            case 12:
            {
                MaxAdViewImpl.l((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a_2.a_3) this.payload, (com.applovin.impl.i_2) this.callback);
                return;
            }
            case 13:
            {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.a((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2) this.target, (z2_2) this.payload, (com.applovin.mediation.MaxAd) this.callback);
                return;
            }
            case 14:
            {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.b((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2) this.target, (java.lang.String) this.payload, (com.applovin.mediation.MaxError) this.callback);
                return;
            }
            case 15:
            {
                n5_2.e((n5_2) this.target, (b5_2) this.payload, (a5_2.a_2) this.callback);
                return;
            }
            case 16:
            {
                q2_2.Q((MaxAdReviewListener) this.target, (java.lang.String) this.payload, (com.applovin.mediation.MaxAd) this.callback);
                return;
            }
            case 17:
            {
                q4_2.a((q4_2) this.target, (Executor) this.payload, (q4_2.b_2) this.callback);
                return;
            }
            case 18:
            {
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d_2) this.payload, (AppLovinPostbackListener) this.callback);
                return;
            }
            case 19:
            {
                ImageViewUtils.g((com.applovin.impl.sdk.k_2) this.target, (android.graphics.Bitmap) this.payload, (android.widget.ImageView) this.callback);
                return;
            }
            case 20:
            {
                v1_2.l((v1_2) this.target, (com.applovin.impl.b_2) this.payload, (q4_2) this.callback);
                return;
            }
            case 21:
            {
                y0_2.b((y0_2) this.target, (u0_2) this.payload, (Activity) this.callback);
                return;
            }
            case 22:
            {
                final IntentHandler handler = (IntentHandler) this.target;
                final Intent intent = (Intent) this.payload;
                final TaskCompletionSource completion = (TaskCompletionSource) this.callback;
                try {
                    // setResult runs in finally, so the task completes with a null result even
                    // when handle throws, and that exception still leaves run.
                    handler.handle(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            default:
            {
                // Also reached by any kind the switch does not list.
                final EventScheduler scheduler = (EventScheduler) this.target;
                final EventContext context = (EventContext) this.payload;
                final String backendName = context.backendName;
                final EventRecord event = (EventRecord) this.callback;
                // getClass() throws NullPointerException for a null scheduler; like a null context
                // on the line above, this happens before the try and escapes run instead of
                // reaching the callback.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // An unregistered backend name logs a warning and is reported to the
                    // callback, and the event goes no further.
                    final TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        final String string = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(string);
                        scheduleCallback.onSchedule(new IllegalArgumentException(string));
                    } else {
                        // The backend decorates the event first; the decorated record, not the
                        // original, is wrapped in a kind 6 runnable and run through the guard.
                        final EventRecord decorated = ((EventBackend) backend).decorate(event);
                        final Guard guard = scheduler.guard;
                        final Z runnable = new Z(scheduler, context, decorated, 6);
                        ((EventStore) guard).runGuarded(runnable);
                        // Success is reported only after runGuarded returns; if it, the
                        // EventBackend cast or decorate throws, the catch reports that exception,
                        // and if this call throws, the catch calls onSchedule again with it.
                        scheduleCallback.onSchedule(null);
                    }
                } catch (Exception ex) {
                    // Scheduling errors are logged and handed to the callback, so run returns
                    // normally.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    scheduleCallback.onSchedule(ex);
                }
                return;
            }
        }
    }

    // The schedule callback is told of the result: null on success, else the error.
    public DispatchRunnable(EventScheduler target, EventContext payload, ScheduleCallback scheduleCallback, EventRecord callback) {
        // Kind 23 matches no case label, so run takes the default branch.
        this.taskKind = 23;
        this.scheduleCallback = scheduleCallback;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }
}
