/*
 * Bundles several callback roles in one class, with kind and the untyped first and second fields
 * choosing what each interface method does. As a ProviderHandler it passes an available dependency
 * to two handlers in turn. As a DatabaseFunction it loads a batch of stored events for a context,
 * tops it up from other priorities and attaches metadata rows. As a CriticalSection it deletes
 * given events or records drop counts. As an InstanceFactory it builds a LibraryVersion or creates
 * a component inside a trace section. As a Continuation it chains a credential after sign-in or
 * clears a deduplicator entry.
 */
package auth.emailflow;

import ads.client.AdRequestData;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import builders.ContextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import authapi.LoggingFailureListener;
import authapi.SignInResult;
import app.handlers.LibraryVersion;
import app.handlers.VersionSource;
import authcore.Credential;
import authui.IdpResponse;
import androidx.collection.SimpleArrayMap;
import components.ComponentSpec;
import components.InstanceFactory;
import container.DependencyContainer;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import inject.DependencyProvider;
import inject.ProviderHandler;
import levels.Priority;
import metrics.DropReason;
import requests.RequestDeduplicator;
import scheduling.Uploader;
import sync.CriticalSection;
import transport.EventContext;
import wrappers.ActivityWrapper;

public final class TaskDispatcher implements Continuation, InstanceFactory, CriticalSection, DatabaseFunction, ProviderHandler {
    /**
     * Read only by execute, create and then; onAvailable and apply ignore it.
     */
    public final int kind;
    /**
     * Untyped payloads cast per method and kind, e.g. an Uploader for execute or a Credential for
     * then kind 0.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Requires both fields to be ProviderHandlers.
     */
    @Override // inject.ProviderHandler
    public void onAvailable(DependencyProvider dependencyProvider) {
        ProviderHandler firstHandler = (ProviderHandler) this.first;
        ProviderHandler secondHandler = (ProviderHandler) this.second;
        // The first handler is notified before the second, so an exception from the first means
        // the second is not called.
        firstHandler.onAvailable(dependencyProvider);
        secondHandler.onAvailable(dependencyProvider);
    }

    /**
     * Loads up to loadBatchSize events for the context's own priority first. It then fills the
     * remaining room from each other priority in enum order, and finally merges metadata rows into
     * the matching events. The returned list can therefore mix priorities.
     */
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = eventStore.config;
        ArrayList events = eventStore.loadEvents(database, eventContext, config.loadBatchSize);
        // The while loop runs once: the inner break only leaves the for loop when the batch is
        // full, and the break after it leaves the while.
        while (true) {
            for (Priority priority : Priority.values()) {
                if (priority != eventContext.priority) {
                    // Example: with loadBatchSize 100 and 70 events loaded, the next priority may
                    // add up to 30; at 100 no further priority is read.
                    int remaining = config.loadBatchSize - events.size();
                    if (remaining <= 0) {
                        break;
                    }
                    ContextBuilder builder = EventContext.builder();
                    builder.setBackendName(eventContext.backendName);
                    if (priority != null) {
                        builder.priority = priority;
                        // The derived context keeps the backend name and extras, differing only in
                        // priority.
                        builder.extras = eventContext.extras;
                        events.addAll(eventStore.loadEvents(database, builder.build(), remaining));
                    } else {
                        throw new NullPointerException("Null priority");
                    }
                }
            }
            break;
        }
        HashMap metadataById = new HashMap();
        // Example: ids 5, 8 and 9 give the selection event_id IN (5,8,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // One query reads the name/value rows for every loaded event.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // eventId boxes to Long, matching the boxed key used by containsKey below.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(eventId, set);
                }
                set.add(new Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed in finally even if reading a row throws.
            query.close();
        }
        // Events with metadata are replaced in place through the ListIterator, keeping list order;
        // events with no rows stay as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long id = persistedEvent.id;
            if (metadataById.containsKey(id)) {
                AdRequestData eventBuilder = persistedEvent.event.toBuilder();
                for (Metadata metadata : (Set<Metadata>) metadataById.get(id)) {
                    eventBuilder.addMetadata(metadata.name, metadata.value);
                }
                // The replacement keeps the id and context and is built from the stored event's
                // builder plus every metadata pair.
                listIterator.set(new PersistedEvent(id, persistedEvent.context, eventBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Kind 4 deletes the given events from the events table; any other kind records a drop count
     * for each map entry.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 4:
                Uploader uploader = (Uploader) this.first;
                Iterable<PersistedEvent> iterable = (Iterable) this.second;
                EventStore eventStore = (EventStore) uploader.eventStore;
                eventStore.getClass();
                // An empty iterable skips the statement, so no DELETE is compiled for an empty id
                // list.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(str).execute();
                    return null;
                }
                return null;
            default:
                Uploader uploader2 = (Uploader) this.first;
                // Each entry pairs a String key with an Integer count, both passed to
                // recordDropped with DropReason.INVALID_PAYLOD.
                Iterator it = ((HashMap) this.second).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((EventStore) uploader2.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind 2 builds a LibraryVersion named by first, with a value chosen by versionSource.kind.
     * Other kinds run the component's factory inside a Trace section named by first.
     */
    @Override
    public Object create(DependencyContainer dependencyContainer) {
        switch (this.kind) {
            case 2:
                String name = (String) this.first;
                VersionSource versionSource = (VersionSource) this.second;
                Context context = (Context) dependencyContainer.get(Context.class);
                // Each source case overwrites value only when its lookup succeeds; otherwise
                // LibraryVersion receives this initial value.
                String value = "";
                switch (versionSource.kind) {
                    // Source 1: the app's target SDK, skipped when getApplicationInfo returns
                    // null.
                    case 1:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    // Source 2: minSdkVersion, read only on API 24 (N) or newer, where that field
                    // exists.
                    case 2:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    // Source 3: device type, tested in order tv, watch, auto, then embedded on API
                    // 26 or newer. A device reporting both television and watch gets "tv".
                    case 3:
                        int i = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else if (i >= 26) {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                                break;
                            }
                        }
                        break;
                    // Any other source: the installer package name, when present, is passed to
                    // FirebaseCommonRegistrar and its result used.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new LibraryVersion(name, value);
            default:
                String sectionName = (String) this.first;
                ComponentSpec componentSpec = (ComponentSpec) this.second;
                try {
                    // beginSection sits inside try, so endSection in finally runs even when the
                    // factory throws.
                    Trace.beginSection(sectionName);
                    return componentSpec.factory.create(dependencyContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Kind 0 continues a sign-in: without a credential it passes the SignInResult on. Otherwise it
     * chains a task from the result's user with the credential, continues it with ActivityWrapper
     * and logs failures under WBPasswordHandler. Other kinds remove the key from the
     * deduplicator's pending map and return the task unchanged.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        Task resultTask;
        switch (this.kind) {
            case 0:
                Credential credential = (Credential) this.first;
                IdpResponse idpResponse = (IdpResponse) this.second;
                // getResult(Exception.class) rethrows the earlier task's failure, so this
                // continuation fails too instead of reading a missing result.
                SignInResult signInResult = (SignInResult) ((Task<?>) task).getResult(Exception.class);
                if (credential == null) {
                    resultTask = Tasks.forResult(signInResult);
                } else {
                    resultTask = signInResult.user.e(credential).continueWithTask(new ActivityWrapper(idpResponse, 6)).addOnFailureListener(new LoggingFailureListener(3, "WBPasswordHandler", "linkWithCredential+merge failed."));
                }
                return resultTask;
            default:
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
                String key = (String) this.second;
                // The removal locks the deduplicator, so concurrent callers never change pending
                // at the same time.
                synchronized (deduplicator) {
                    ((SimpleArrayMap) deduplicator.pending).remove(key);
                }
                // Returning the same task passes its result or failure on unchanged.
                return task;
        }
    }
}
