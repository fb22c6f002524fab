/*
 * Packs several unrelated roles into one class whose untyped fields head, tail, map and items mean
 * different things per constructor, so a method works only on an instance built by its matching
 * constructor and otherwise fails with a cast or null error. The list-and-map constructor serves
 * buildDiff, appendNode and buildTree. Kind 4 serves the transient-bar methods, kind 5 backs
 * putEntry and notifyEntryEvicted, and the default kind gives topologicalVisit its adjacency map.
 * The provider constructor serves get() and the tab constructor serves zza().
 */
package app.scheduling.tasks;

import browser.TabExtras;

import snackbar.HandlerCallback;
import snackbar.SnackbarCallback;
import snackbar.SnackbarRecord;
import snackbar.TransientBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cache.ReleaseListener;
import cache.Resource;
import cache.ResourceHandle;
import cache.ResourceReference;

import keys.CacheKey;

import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzink;
import com.galdelia.android.store.QueueEventDatabase;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tabs.TabIntent;
import tabs.TabIntentBuilder;
import tabs.TabSession;

import sortedmap.BinaryBase;
import sortedmap.BlackNode;
import sortedmap.EmptyNode;
import sortedmap.RedNode;
import sortedmap.SortedTreeMap;
import sortedmap.TreeNode;
import sortedmap.ValueNode;

import inject.InstanceFactory;
import provider.ValueProvider;
import supplier.InstanceSupplier;
import events.EventStore;
import work.WorkInitializer;
import work.WorkScheduler;
import sync.SyncGuard;
import androidx.collection.SimpleArrayMap;
import pool.ObjectPool;
import threads.WorkerThreadFactory;
import tasks.TaskRunnable;
import persistence.DatabaseBuilders;

public final class QueueStore implements zzbjq, InstanceFactory {
    public Object head;
    public Object tail;
    public final Object map;
    public final Object items;
    public static QueueStore sInstance;

    /**
     * Keeps the four providers without calling them; get() asks each one anew on every call, so
     * each call yields a new WorkInitializer.
     */
    public QueueStore(ValueProvider executorProvider, ValueProvider eventStoreProvider, InstanceSupplier schedulerSupplier, ValueProvider guardProvider) {
        this.items = executorProvider;
        this.map = eventStoreProvider;
        this.head = schedulerSupplier;
        this.tail = guardProvider;
    }

    // Builds the tree bottom-up from the binary representation of the list size.
    public static SortedTreeMap buildDiff(List list, Map map, Comparator comparator) {
        // This helper holds the same list object that is sorted next, so appendNode and buildTree
        // read the sorted order through items.
        QueueStore queueStore = new QueueStore(list, map);
        Collections.sort(list, comparator);
        BinaryBase base = new BinaryBase(list.size());
        int size = list.size();
        // Walks bit positions from the highest down; each step lowers size by 2^i and appends a
        // chunk starting at the new size, so chunks are cut from the end of the list toward index
        // 0. Example: at i = 2 the step takes 4 elements, or 8 as two chunks when bit 2 is set.
        for (int i = base.length - 1; i >= 0; i--) {
            boolean isLeaf = ((1 << i) & base.bits) == 0;
            int power = (int) Math.pow(2.0d, (double) i);
            size -= power;
            if (isLeaf) {
                queueStore.appendNode(2, power, size);
            } else {
                queueStore.appendNode(2, power, size);
                size -= power;
                queueStore.appendNode(1, power, size);
            }
        }
        // head is the first chunk appended, the one nearest the list's end; if nothing was
        // appended it stays null and the shared empty node is used.
        TreeNode root = (ValueNode) queueStore.head;
        if (root == null) {
            root = EmptyNode.INSTANCE;
        }
        return new SortedTreeMap(root, comparator);
    }

    public static QueueStore getInstance() {
        if (sInstance == null) {
            sInstance = new QueueStore(4);
        }
        return sInstance;
    }

    /**
     * Keeps what zza() reads; the Context must also be an Activity, since zza() casts head to
     * Activity after launching.
     */
    public QueueStore(TabExtras helper, zzbjr tabHost, Bundle bundle, Context context, Uri uri) {
        this.items = tabHost;
        this.map = bundle;
        this.head = context;
        this.tail = uri;
    }

    /**
     * A reference displaced for the same key has its resource nulled and is cleared, so
     * notifyEntryEvicted later drops it without calling the listener.
     */
    public synchronized void putEntry(CacheKey key, ResourceHandle handle) {
        ResourceReference reference = new ResourceReference(key, handle, (ReferenceQueue) this.head);
        ResourceReference previous = (ResourceReference) ((HashMap) this.map).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public QueueStore(Context context) {
        // One week before now.
        this.tail = new Date(System.currentTimeMillis() - 604800000L);
        // Rechecks inside the class lock so a thread that waited on it does not build a second
        // database.
        if (QueueEventDatabase.k == null) {
            synchronized (QueueEventDatabase.class) {
                if (QueueEventDatabase.k == null) {
                    QueueEventDatabase.k = (QueueEventDatabase) DatabaseBuilders.databaseBuilder(context.getApplicationContext(), QueueEventDatabase.class,
                            "queue_event_database").build();
                }
            }
        }
        this.items = QueueEventDatabase.k.o();
        this.map = Executors.newSingleThreadExecutor();
        this.head = context.getSharedPreferences("galdeliaInstallPreferences", Context.MODE_PRIVATE);
    }

    public QueueStore(int kind) {
        switch (kind) {
            case 4:
                this.items = new Object();
                // Timeout messages run on the main thread, and the plain object in items is the
                // lock that pauseCallbacks and resumeCallbacks share.
                this.map = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 0));
                return;
            case 5:
                {
                    Executor executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));
                    this.map = new HashMap<>();
                    this.head = new ReferenceQueue<>();
                    this.items = executor;
                    // Submitted only after map, head and items are set, so the task starts on the
                    // worker thread with those fields in place.
                    executor.execute(new TaskRunnable(this, 24));
                    return;
                }
            default:
                this.items = new ObjectPool(10);
                this.map = new SimpleArrayMap();
                this.head = new ArrayList<>();
                this.tail = new HashSet<>();
                return;
        }
    }

    public QueueStore(QueueEventDatabase queueEventDatabase) {
        this.items = queueEventDatabase;
        this.map = new QueueEventWriter(queueEventDatabase);
        this.head = new WorkSpecQuery(queueEventDatabase, 0);
        new WorkSpecQuery(queueEventDatabase, 1);
        this.tail = new WorkSpecQuery(queueEventDatabase, 2);
    }

    public QueueStore(List items, Map map) {
        this.items = items;
        this.map = map;
    }

    /**
     * Builds an all-black subtree over size positions from i: the element at i + size/2 is the
     * root and size/2 positions go to each child. Example: i = 0, size = 3 puts index 1 at the
     * root, 0 left, 2 right. A key absent from the map gets a null value.
     */
    public TreeNode buildTree(int i, int size) {
        Map map2 = (Map) this.map;
        List list = (List) this.items;
        if (size == 0) {
            return EmptyNode.INSTANCE;
        }
        if (size == 1) {
            Object obj = list.get(i);
            return new BlackNode(obj, map2.get(obj), null, null);
        }
        int half = size / 2;
        int middle = i + half;
        TreeNode left = buildTree(i, half);
        TreeNode right = buildTree(middle + 1, half);
        Object key = list.get(middle);
        return new BlackNode(key, map2.get(key), left, right);
    }

    /**
     * Makes a node for the element at index whose right child is buildTree over the count - 1
     * elements after it, red for color 1 and black otherwise, then hangs it as the left child of
     * the previous node, so chunks form a left spine from head to tail. Example: count 4, index 4
     * gives element 4 over a right subtree of 5, 6 and 7.
     */
    public void appendNode(int color, int count, int index) {
        TreeNode right = buildTree(index + 1, count - 1);
        Object key = ((List) this.items).get(index);
        Map map2 = (Map) this.map;
        ValueNode node = color == 1 ? new RedNode(key, map2.get(key), null, right) : new BlackNode(key, map2.get(key), null, right);
        if (((ValueNode) this.head) == null) {
            this.head = node;
            this.tail = node;
            return;
        }
        ((ValueNode) this.tail).setLeft(node);
        this.tail = node;
    }

    /**
     * Returns false and sends nothing once callbackRef yields no callback; otherwise cancels the
     * record's pending timeout and posts message 1 with expectedVersion as arg1 and the callback's
     * target.
     */
    public boolean dispatchCallback(SnackbarRecord callback, int expectedVersion) {
        SnackbarCallback cb = (SnackbarCallback) callback.callbackRef.get();
        if (cb != null) {
            ((Handler) this.map).removeCallbacksAndMessages(callback);
            TransientBar.handler.sendMessage(TransientBar.handler.obtainMessage(1, expectedVersion, 0, cb.target));
            return true;
        }
        return false;
    }

    @Override
    public final void zza() {
        // The Bundle extras are applied before build(), and the package is set on the intent
        // before launch so it goes out with the launch.
        zzbjr tabHost = (zzbjr) this.items;
        TabSession session = tabHost.zzc();
        TabIntentBuilder builder = new TabIntentBuilder(session);
        TabExtras.applyBundle(builder, (Bundle) this.map);
        TabIntent tabIntent = builder.build();
        Intent intent = tabIntent.intent;
        intent.setPackage(zzink.zza((Context) this.head));
        tabIntent.launch((Context) this.head, (Uri) this.tail);
        tabHost.zzb((Activity) this.head);
    }

    @Override
    public Object get() {
        Executor executor = (Executor) ((ValueProvider) this.items).get();
        EventStore eventStore = (EventStore) ((ValueProvider) this.map).get();
        WorkScheduler workScheduler = (WorkScheduler) ((InstanceSupplier) this.head).get();
        SyncGuard syncGuard = (SyncGuard) ((ValueProvider) this.tail).get();
        return new WorkInitializer(executor, eventStore, workScheduler, syncGuard);
    }

    public void notifyEntryEvicted(ResourceReference reference) {
        Resource resource;
        // Only the map removal is locked; the handle is built and the listener in tail called
        // after release, and a non-cacheable or already-nulled reference ends here with no call.
        synchronized (this) {
            ((HashMap) this.map).remove(reference.key);
            if (!reference.cacheable || (resource = reference.resource) == null) {
                return;
            }
        }
        ResourceHandle handle = new ResourceHandle(resource, true, false, reference.key, (ReleaseListener) this.tail);
        ((ReleaseListener) this.tail).onReleased(reference.key, handle);
    }

    public boolean isCurrent(SnackbarCallback callback) {
        SnackbarRecord current = (SnackbarRecord) this.head;
        // Identity check against the record in head; false when nothing is current or callback is
        // null.
        return current != null && callback != null && current.callbackRef.get() == callback;
    }

    public void pauseCallbacks(SnackbarCallback callback) {
        Object obj = this.items;
        // Pausing cancels the pending timeout; a second pause, or a callback that is not current,
        // changes nothing.
        synchronized (obj) {
            if (isCurrent(callback)) {
                SnackbarRecord record = (SnackbarRecord) this.head;
                if (!record.paused) {
                    record.paused = true;
                    ((Handler) this.map).removeCallbacksAndMessages(record);
                }
            }
        }
    }

    public void resumeCallbacks(SnackbarCallback callback) {
        Object obj = this.items;
        synchronized (obj) {
            if (isCurrent(callback)) {
                SnackbarRecord record = (SnackbarRecord) this.head;
                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }
        }
    }

    public void scheduleTimeout(SnackbarRecord record) {
        Handler handler = (Handler) this.map;
        int i = record.duration;
        // -2: no timeout is scheduled
        if (i == -2) {
            return;
        }
        // -1 becomes 1500 ms, zero or any other negative 2750 ms, and positive values are
        // milliseconds. Example: duration 0 waits 2750 ms.
        if (i <= 0) {
            if (i == -1) {
                i = 1500;
            } else {
                i = 2750;
            }
        }
        // Dropping earlier messages for the record first makes a reschedule restart the delay
        // instead of adding a second timeout.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) i);
    }

    public void showNext() {
        // Promotes the queued record in tail to current and empties tail; if its callback is gone,
        // head is cleared so nothing stays current.
        SnackbarRecord record = (SnackbarRecord) this.tail;
        if (record == null) {
            return;
        }
        this.head = record;
        this.tail = null;
        SnackbarCallback callback = (SnackbarCallback) record.callbackRef.get();
        if (callback != null) {
            TransientBar.handler.sendMessage(TransientBar.handler.obtainMessage(0, callback.target));
            return;
        }
        this.head = null;
    }

    /**
     * Depth-first post-order: a node joins visited only after every node in its adjacency list, so
     * dependencies come before dependents. Example: with a mapped to [b] and b to [c], visiting a
     * appends c, b, a.
     */
    public void topologicalVisit(Object node, ArrayList visited, HashSet visiting) {
        if (visited.contains(node)) {
            // Already in the topologically-sorted list.
            return;
        }
        if (visiting.contains(node)) {
            // This is a cycle. Throw an exception.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        // Add to the currently-visiting set.
        visiting.add(node);

        // Recursively visit all adjacent nodes.
        ArrayList<Object> myAdjacency = (ArrayList<Object>) ((SimpleArrayMap) this.map).getOrDefault(node, null);

        if (myAdjacency != null) {
            for (int i = 0, size = myAdjacency.size(); i < size; i++) {
                topologicalVisit(myAdjacency.get(i), visited, visiting);
            }
        }

        // Mark as visited.
        visiting.remove(node);

        // Add to the topologically-sorted list.
        visited.add(node);
    }
}
