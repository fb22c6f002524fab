/*
 * Collects app events, holds back repeats of the same key, and either sends them on background
 * AsyncTasks or queues them until the dispatcher is connected. Each track method first checks
 * isThrottled against lastSentTimes. When the shared initialized flag is set, it flushes the disk
 * cache and starts a send task; otherwise it stores a PendingEvent under the same key and starts
 * connect. flushPending later replays the queue in insertion order, clearing each key's last-sent
 * time first so the replay is not throttled, and then empties the queue. Outgoing parameter maps
 * are built by addCommonParams, which runs the enrichers registered in the constructor and then
 * adds session and user fields.
 */
package tracking.event;

import config.ConfigHolder;
import config.PurchaseValidator;

import events.PendingEvent;

import enrichers.ParamEnricher;

import helpers.TenjinHelper;

import cache.CacheFlushTask;

import listeners.RewardInteractionListener;

import keys.EventUtils;

import app.scheduling.tasks.QueueStore;

import runnables.IndexedRunnable;

import galdelia.referrer.ListenerEnricher;
import galdelia.referrer.RequestConfig;
import galdelia.referrer.RequestInterceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.m_2;

import com.valbero.caytienonline.TActivity.SignGoogle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDispatcher {
    public static EventDispatcher instance;
    /**
     * Process-wide guard so that processInstallResponse acts on the first response only; it is
     * static, so every dispatcher instance shares it.
     */
    public static final AtomicBoolean installResponseHandled = new AtomicBoolean(false);
    /**
     * Process-wide connected flag read by every track and request method: true sends at once,
     * false queues the event and starts connecting.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final String EMPTY_STRING;
    public TenjinHelper galdeliaHelper;
    public final RequestConfig requestConfig;
    /**
     * Minimum gap in milliseconds between two sends of the same key, applied by isThrottled to
     * every key except connect.
     */
    public final long throttleMillis;
    /**
     * Maps each key to the millisecond time it was last let through; synchronized and
     * insertion-ordered, with an entry removed once its gap has passed or before a replay.
     */
    public final Map<String, Long> lastSentTimes;
    /**
     * Events waiting for a connection, keyed the same way as lastSentTimes so that a queued key
     * can bypass throttling; iterating it requires holding the map's own lock, as flushPending
     * does.
     */
    public final Map<String, PendingEvent> pendingEvents;
    /**
     * The connect task currently running; while it is non-null, connect drops further calls and
     * the track methods do not start another.
     */
    public AsyncTask connectTask;
    public final String sdkKey;
    public final Object lock;
    /**
     * Random UUID fixed for this dispatcher's lifetime and added to every parameter map as
     * session_id.
     */
    public final String sessionId;
    public final ConfigHolder remoteConfig;
    /**
     * Enrichers run in insertion order by addCommonParams, with access guarded by synchronizing on
     * the list itself.
     */
    public final ArrayList enrichers;
    public final Context context;

    static {
        new AtomicBoolean(false);
        EMPTY_STRING = "";
    }

    public EventDispatcher(SignGoogle google) {
        // Registration order matters: addCommonParams runs these in this order, so a later
        // enricher can overwrite a key set by an earlier one.
        enrichers = new ArrayList();
        enrichers.add(new RequestInterceptor(google, 0));
        enrichers.add(new ListenerEnricher(new RewardInteractionListener(google), 0));
        enrichers.add(new RequestInterceptor(google, 1));
        enrichers.add(new RequestInterceptor(google, 2));

        // Config applied last to every parameter map, with five retries and empty include and
        // exclude key lists.
        RequestConfig config = new RequestConfig();
        config.retryCount = 5;
        config.includeKeys = new String[0];
        config.excludeKeys = new String[0];
        requestConfig = config;
        throttleMillis = 1000;
        lastSentTimes = Collections.synchronizedMap(new LinkedHashMap());
        pendingEvents = Collections.synchronizedMap(new LinkedHashMap());
        new HashMap();
        new HashMap();
        connectTask = null;
        this.sdkKey = "YOUR_API_KEY";
        lock = new Object();
        sessionId = UUID.randomUUID().toString();
        remoteConfig = new ConfigHolder(0);
        Date currentTime = new Date();
        currentTime.getTime();
        // Stores the application context rather than the activity, so that preferences and the
        // queue store are reached without keeping the activity itself.
        this.context = google.getApplicationContext();
    }

    /**
     * Runs addCommonParams on a fresh empty map.
     */
    public static Map buildCommonParams(EventDispatcher dispatcher) {
        return dispatcher.addCommonParams(new HashMap<>());
    }

    // Replays the events that were queued while not yet connected.
    public static void flushPending(EventDispatcher dispatcher) {
        // Iterating the synchronized map's entry set requires holding its lock. The track methods
        // called below take the same lock again, which Java allows because monitors are reentrant.
        synchronized (dispatcher.pendingEvents) {
            for (Map.Entry<String, PendingEvent> pair : dispatcher.pendingEvents.entrySet()) {
                PendingEvent pendingEvent = pair.getValue();
                String type = pendingEvent.type;

                // Each branch first removes the key's last-sent time so the replayed call is not
                // throttled, then calls the matching method. The key removed must match the one
                // the add method queued under, e.g. valueKey(name) for eventNameValue.
                if (type.equals("eventName")) {
                    dispatcher.clearLastSent(pendingEvent.eventName);
                    dispatcher.trackEvent(pendingEvent.eventName);
                } else if (type.equals("eventNameValue")) {
                    dispatcher.clearLastSent(EventUtils.valueKey(pendingEvent.eventName));
                    dispatcher.trackEventValue(pendingEvent.eventName);
                } else if (type.equals("eventNameIntValue")) {
                    dispatcher.clearLastSent(EventUtils.intValueKey(0, pendingEvent.eventName));
                    dispatcher.trackEventIntValue(pendingEvent.eventName);
                } else if (type.equals("eventNameTransaction")) {
                    dispatcher.clearLastSent(EventUtils.transactionKey());
                    dispatcher.trackPurchase();
                } else if (type.equals("eventNameTransactionData")) {
                    dispatcher.clearLastSent(EventUtils.transactionDataKey());
                    String data = pendingEvent.data;
                    String extraData = pendingEvent.extraData;
                    // Only an UnsupportedEncodingException diverts to trackPurchase and moves on
                    // to the next entry; when both strings encode, the branch ends by logging the
                    // invalid-parameters warning.
                    try {
                        URLEncoder.encode(data, "UTF-8");
                        URLEncoder.encode(extraData, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        dispatcher.trackPurchase();
                        continue;
                    }
                    if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                        PurchaseValidator.allowedValues.contains(null);
                    }
                    Log.d("GaldeliaSDK",
                            "Galdelia WARNING: Your purchase was not sent because you didn't have valid parameters.");
                } else if (type.equals("eventNameTransactionAmazon")) {
                    // The throttle key is built inline from literal parts, with the queued data
                    // appended at the end.
                    String data = pendingEvent.data;
                    dispatcher.clearLastSent("null.null." + Integer.toString(0) + "." + Double.toString(0.0)
                            + ".null.null." + data);
                    dispatcher.trackPurchase();
                } else if (type.equals("eventGetDeeplink")) {
                    dispatcher.clearLastSent("eventGetDeeplink");
                    dispatcher.requestCallback("eventGetDeeplink");
                } else if (type.equals("eventGetAttributionInfo")) {
                    dispatcher.clearLastSent("eventGetAttributionInfo");
                    dispatcher.requestCallback("eventGetAttributionInfo");
                } else if (type.equals("eventAdImpressionDataAppLovin")) {
                    // All ad-impression branches share the key from adImpressionKey with the
                    // session id, and send the network name only when the remote ILRD flag is
                    // true.
                    dispatcher.clearLastSent(EventUtils.adImpressionKey(null, dispatcher.sessionId));
                    if (dispatcher.isIlrdEnabled()) {
                        dispatcher.sendEventAsync("applovin");
                    }
                } else if (type.equals("eventAdImpressionDataIronSource")) {
                    dispatcher.clearLastSent(EventUtils.adImpressionKey(null, dispatcher.sessionId));
                    if (dispatcher.isIlrdEnabled()) {
                        dispatcher.sendEventAsync("ironsource");
                    }
                } else if (type.equals("eventAdImpressionDataHyperBid")) {
                    dispatcher.clearLastSent(EventUtils.adImpressionKey(null, dispatcher.sessionId));
                    if (dispatcher.isIlrdEnabled()) {
                        dispatcher.sendEventAsync("hyperbid");
                    }
                } else if (type.equals("eventAdImpressionDataAdMob")) {
                    dispatcher.clearLastSent(EventUtils.adImpressionKey(null, dispatcher.sessionId));
                    if (dispatcher.isIlrdEnabled()) {
                        dispatcher.sendEventAsync("admob");
                    }
                } else if (type.equals("eventAdImpressionDataTopOn")) {
                    dispatcher.clearLastSent(EventUtils.adImpressionKey(null, dispatcher.sessionId));
                    if (dispatcher.isIlrdEnabled()) {
                        dispatcher.sendEventAsync("topon");
                    }
                } else if (type.equals("eventAdImpressionData")) {
                    // nothing is replayed for generic ad impression data
                } else if (type.equals("requestConversionUpdate")) {
                    dispatcher.clearLastSent(pendingEvent.eventName);
                    dispatcher.sendConversionUpdate();
                }
            }
            // Clearing once after the loop, rather than per entry, avoids changing the map while
            // its entry set is being iterated.
            dispatcher.pendingEvents.clear();
        }
    }

    // Handles the install response only once per process.
    public static void processInstallResponse(EventDispatcher dispatcher, String response, boolean flag) {
        // The first call sets the flag; every later call returns here without parsing.
        AtomicBoolean handled = EventDispatcher.installResponseHandled;
        if (handled.get()) {
            return;
        }
        handled.set(true);
        HashMap<String, String> map = new HashMap<>();
        // Copies each top-level key into a flat string map, e.g. {"ad_network":"organic"} becomes
        // ad_network -> organic. A parse error is printed and the method continues with whatever
        // was copied before it.
        try {
            JSONObject object = new JSONObject(response);
            if (object.length() > 0) {
                JSONArray names = object.names();
                for (int i = 0; i < names.length(); i++) {
                    map.put(names.getString(i), object.getString(names.getString(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dispatcher.context.getSharedPreferences("galdeliaInstallPreferences", Context.MODE_PRIVATE)
                .getBoolean("galdeliaInstallReferrerSent", false);
        if (map.get("ad_network") != null) {
            Objects.equals(map.get("ad_network"), "organic");
        }
        // Passes the dispatcher and flag to m_2 on the main thread's looper, so that work runs on
        // the UI thread whichever thread delivered the response.
        new Handler(Looper.getMainLooper()).post(new m_2(dispatcher, flag));
    }

    /**
     * A response counts as data only when it is non-empty and parses to a JSON object with at
     * least one key. In that case the event's pending entry is removed; otherwise requireCallback
     * checks that the event is still queued.
     */
    public static void handleCallbackResponse(EventDispatcher dispatcher, String response, String event) {
        boolean hasData = false;
        if (!TextUtils.isEmpty(response)) {
            try {
                hasData = new JSONObject(response).length() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hasData) {
            dispatcher.removePending(event);
            return;
        }
        dispatcher.requireCallback(event);
    }

    /**
     * Throws UnsupportedOperationException when the event has no pending entry, and does nothing
     * when one exists.
     */
    public final void requireCallback(String event) {
        synchronized (this.pendingEvents) {
            if (!this.pendingEvents.containsKey(event)) {
                throw new UnsupportedOperationException("Missing callback implementation");
            }
        }
    }

    /**
     * Queues a plain event under its own name. Returns false and keeps the existing entry when
     * that name is already queued, so duplicates collapse to one.
     */
    public final boolean addPendingEvent(String event) {
        synchronized (this.pendingEvents) {
            if (this.pendingEvents.containsKey(event)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(event);
                this.pendingEvents.put(event, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Every transaction uses the same transactionDataKey, so only one transaction can wait at a
     * time. A second call returns false without replacing the first one's data.
     */
    public final boolean addPendingTransaction(String data, String extraData) {
        synchronized (this.pendingEvents) {
            String key = EventUtils.transactionDataKey();
            if (!this.pendingEvents.containsKey(key)) {
                PendingEvent pendingEvent = new PendingEvent(data, extraData);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
        return false;
    }

    /**
     * Queues under valueKey(event), the same key trackEventValue throttles on, so the pending
     * check there matches this entry.
     */
    public final boolean addPendingValueEvent(String event) {
        synchronized (this.pendingEvents) {
            String key = EventUtils.valueKey(event);
            if (!this.pendingEvents.containsKey(key)) {
                PendingEvent pendingEvent = new PendingEvent(event, 0);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as addPendingValueEvent, keyed by intValueKey(0, event).
     */
    public final boolean addPendingIntValueEvent(String event) {
        synchronized (this.pendingEvents) {
            String key = EventUtils.intValueKey(0, event);
            if (!this.pendingEvents.containsKey(key)) {
                PendingEvent pendingEvent = new PendingEvent(event, (Object) null);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at most one connect task on the shared thread pool. The throttle check for connect
     * refuses only when the clock has gone backwards, so repeats are dropped mainly by the
     * non-null connectTask.
     */
    public final void connect() {
        Log.d("GaldeliaSDK", "Connecting...");
        if (!isThrottled("connect") && connectTask == null) {
            connectTask = new ConnectTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        Log.d("GaldeliaSDK", "Dropping duplicate connect call");
    }

    /**
     * Starts one send for the given network name with no throttling or queueing; the replay path
     * checks ILRD before calling it.
     */
    public final void sendEventAsync(String network) {
        new SendEventTask(this, network, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public final void trackEvent(String event) {
        if (!TextUtils.isEmpty(event)) {
            // A key that is still queued passes even inside the throttle window, which lets
            // flushPending's replay through. Example: a first call at t=0 records 0 and passes; a
            // second call at t=400 is dropped silently unless the name is pending.
            if (!isThrottled(event) || pendingEvents.containsKey(event)) {
                if (initialized.get()) {
                    // Flushes any disk-cached events first when the cache is enabled, then starts
                    // this event's own send task.
                    flushCachedEvents();
                    new SendEventTask(this, event).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                // not connected yet: queue the event and start connecting
                addPendingEvent(event);
                if (connectTask == null) {
                    connect();
                }
            }
            // Throttled calls return here with no log message; only an empty name reaches the
            // warning below.
            return;
        }
        Log.d("GaldeliaSDK", "Galdelia WARNING: Your event was not sent because the eventName was not valid.");
    }

    public final void trackEventValue(String event) {
        if (!TextUtils.isEmpty(event)) {
            // Value events are throttled and queued under valueKey(event), separately from the
            // plain name, so the same name can be tracked both ways within one second.
            String key = EventUtils.valueKey(event);
            if (!isThrottled(key) || pendingEvents.containsKey(key)) {
                if (initialized.get()) {
                    flushCachedEvents();
                    new SendEventTask(this, event, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                addPendingValueEvent(event);
                if (connectTask == null) {
                    connect();
                }
            }
            return;
        }
        Log.d("GaldeliaSDK", "Galdelia WARNING: Your event was not sent because the eventName or eventValue was not valid.");
    }

    public final void trackEventIntValue(String event) {
        if (!TextUtils.isEmpty(event)) {
            // Throttles and queues under intValueKey(0, event), which keeps int-value events apart
            // from plain and value events of the same name.
            String key = EventUtils.intValueKey(0, event);
            if (!isThrottled(key) || pendingEvents.containsKey(key)) {
                if (initialized.get()) {
                    flushCachedEvents();
                    new SendEventTask(this, event, (Object) null)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                addPendingIntValueEvent(event);
                if (connectTask == null) {
                    connect();
                }
            }
            return;
        }
        Log.d("GaldeliaSDK", "Galdelia WARNING: Your event was not sent because the eventName or eventValue is not valid.");
    }

    /**
     * Once connected, only eventGetDeeplink and eventGetAttributionInfo are accepted, mapped to
     * CallbackTask modes 1 and 0; any other name throws IllegalStateException. A throttled call is
     * dropped with no log.
     */
    public final void requestCallback(String event) {
        if (!isThrottled(event)) {
            if (initialized.get()) {
                if (!event.equals("eventGetDeeplink")) {
                    if (!event.equals("eventGetAttributionInfo")) {
                        throw new IllegalStateException("Unexpected event name in executing request with callback: "
                                .concat(event));
                    }
                    new CallbackTask(this, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CallbackRequest[0]);
                    return;
                }
                new CallbackTask(this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CallbackRequest[0]);
                return;
            }
            // Before connection this throws unless the event is already pending, then starts
            // connecting if no task is running.
            requireCallback(event);
            if (connectTask == null) {
                connect();
            }
        }
    }

    /**
     * Fills the caller's map in place: enrichers first, then session_id, sent_at as epoch
     * milliseconds in a string, customer_user_id from install preferences (null when unset), and
     * retry_enabled as "true" or "false" from the cache flag. Keys put after the enrichers
     * override any values the enrichers gave them. The returned map comes from
     * requestConfig.applyTo; on any exception the partly filled input map is returned instead.
     */
    public final Map addCommonParams(HashMap event) {
        try {
            synchronized (this.enrichers) {
                Iterator iterator = this.enrichers.iterator();
                while (iterator.hasNext()) {
                    ParamEnricher enricher = (ParamEnricher) iterator.next();
                    enricher.enrich(event);
                }
            }
            event.put("session_id", this.sessionId);
            Date currentTime = new Date();
            event.put("sent_at", String.valueOf(currentTime.getTime()));
            SharedPreferences preferences = this.context.getSharedPreferences("galdeliaInstallPreferences", Context.MODE_PRIVATE);
            Log.d("GaldeliaSDK", "Get customer user id");
            event.put("customer_user_id", preferences.getString("customer_user_id", null));
            event.put("retry_enabled",
                    Boolean.valueOf(((SharedPreferences) new QueueStore(this.context).head)
                    .getBoolean("GALDELIA_EVENT_CACHE_ENABLED", false)).toString());
            return this.requestConfig.applyTo(event);
        } catch (Exception e) {
            e.printStackTrace();
            return event;
        }
    }

    public final void flushCachedEvents() {
        // The event cache is active only when GALDELIA_EVENT_CACHE_ENABLED is true in the store's
        // preferences; otherwise nothing is scheduled.
        QueueStore store = new QueueStore(this.context);
        if (((SharedPreferences) store.head).getBoolean("GALDELIA_EVENT_CACHE_ENABLED", false)) {
            // The flush is submitted to the store's own executor, wrapped in IndexedRunnable, so
            // it runs off the calling thread.
            CacheFlushTask flushTask = new CacheFlushTask(this, 20);
            ((ExecutorService) store.map).execute(new IndexedRunnable(1, store, flushTask));
        }
    }

    /**
     * Only a stored Boolean true enables ILRD. A missing entry or a string "true" counts as
     * disabled and logs a message on each call.
     */
    public final boolean isIlrdEnabled() {
        Object value = this.remoteConfig.values.get("__tjn_config_mopub_ilrd");
        if (!Boolean.TRUE.equals(value)) {
            Log.d("GaldeliaSDK", "Received ILRD data, but ILRD feature is not enabled");
            return false;
        }
        return true;
    }

    /**
     * Returns whether an entry existed. Removing it lets the next isThrottled call record a fresh
     * time and pass.
     */
    public final boolean clearLastSent(String event) {
        if (this.lastSentTimes.containsKey(event)) {
            this.lastSentTimes.remove(event);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether the key was queued before the removal.
     */
    public final boolean removePending(String event) {
        if (this.pendingEvents.containsKey(event)) {
            this.pendingEvents.remove(event);
            return true;
        } else {
            return false;
        }
    }

    // "connect" is never held back by time; other events wait throttleMillis since the last send.
    public final boolean isThrottled(String event) {
        // A first call records the current time and passes. Example with the 1000 ms gap: record
        // at t=0; t=400 is throttled; t=1500 removes the entry and passes without recording;
        // t=1600 records anew and passes.
        Long storedTime = this.lastSentTimes.get(event);
        if (storedTime != null) {
            Date currentTime = new Date();
            long elapsed = currentTime.getTime() - storedTime;
            if (!event.equals("connect")) {
                if (elapsed < this.throttleMillis) {
                    return true;
                }
                this.clearLastSent(event);
            } else {
                // For connect, only a negative elapsed time blocks, which needs a clock set
                // backwards; any other gap clears the entry and passes.
                if (elapsed < 0L) {
                    return true;
                }

                this.clearLastSent(event);
            }
        } else {
            Date date = new Date();
            this.lastSentTimes.put(event, date.getTime());
        }
        return false;
    }

    /**
     * Sends nothing: after the checks it logs the warning that the purchase had invalid
     * parameters.
     */
    public final void trackPurchase() {
        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            PurchaseValidator.allowedValues.contains(null);
        }
        Log.d("GaldeliaSDK", "Galdelia WARNING: Your purchase was not sent because you didn't have valid parameters.");
    }

    public final void sendConversionUpdate() {
        Log.d("GaldeliaSDK", "update conversion value 0");
        // Throttles on intValueKey(0, "requestConversionUpdate"). Once connected it starts a
        // ConversionUpdateTask; otherwise it queues the key once and starts a connect if none is
        // running.
        String key = EventUtils.intValueKey(0, "requestConversionUpdate");
        if (!isThrottled(key) || this.pendingEvents.containsKey(key)) {
            if (initialized.get()) {
                new ConversionUpdateTask(this, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            }
            // Inline form of the add methods: queues only when the key is absent, while holding
            // the map's lock.
            synchronized (this.pendingEvents) {
                String pendingKey = EventUtils.intValueKey(0, "requestConversionUpdate");
                if (!this.pendingEvents.containsKey(pendingKey)) {
                    PendingEvent pendingEvent = new PendingEvent(pendingKey, (Object) null);
                    this.pendingEvents.put(pendingKey, pendingEvent);
                }
            }
            if (connectTask == null) {
                connect();
            }
        }
    }
}
