/*
 * ActionHandler is one multi-role callback object. The final int kind picks a behaviour, and the
 * Object value holds the target it acts on, cast on each call to the type that method expects.
 * Each constructor fixes kind and value. onCloseMenu, onOpenSubMenu, onFinish, onTick, buildLoader
 * and toString branch on kind, while the other methods assume value already has the one type they
 * cast to and throw ClassCastException otherwise. The byte readers share the buffer's position,
 * the content-info setters change one builder that build() finishes, and createTypeAdapter uses
 * neither field.
 */
package app.handlers;

import shared.AdConstants;
import shared.CallbackHolder;
import shared.SimpleSQLiteQuery;

import node.IndexedNode;

import cancel.CancelListener;

import signals.ErrorConstructor;
import signals.SignalGenerator;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Q_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import snapshot.DataSnapshot;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzhbt;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.Randomso;
import com.valbero.caytienonline.TActivity.TQuaymayman;
import com.valbero.caytienonline.TMainActivity;
import com.valbero.caytienonline.Thecaocoin;

import ui.PanelState;
import ui.WindowDelegate;

import loader.LoaderFactory;
import loader.ModelLoader;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.UriFetcherFactory;
import loader.UriLoader;

import support.AdCloseListener;
import support.ByteReader;
import support.Dependency;
import support.EndOfStreamException;
import support.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.SubMenuBuilder;

import presenter.BaseMenuPresenter;

import construct.ObjectFactory;
import construct.TypeUtils;

import ads.CountdownTickListenerAlt;
import ads.RewardedAdClickListener;

import events.Event;
import events.EventListener;

import database.DatabasePath;

import tree.TreeVisitor;
import di.Factory;
import contentinfo.BuilderCompat;
import contentinfo.ContentInfoCompat;
import platform.ContentInfoHelper;
import wrappers.ActivityWrapper;
import work.Producer;
import listeners.DataListener;
import countdown.CountdownListener;
import mapper.ClassMapper;
import backup.CoinRestorer;
import pair.ValuePair;
import assembly.AssembledObject;
import components.Component;
import inject.Provider;
import schema.SchemaManager;
import fetcher.DataFetcher;
import fetcher.LocalUriFetcher;
import types.TypeKey;
import creators.TypedCreator;
import reflection.ReflectionHelper;
import access.Accessor;
import creation.Creator;
import adservices.AdServices;
import metrics.SignalReporter;
import logging.AdLogger;
import config.FlagRegistry;
import compat.ContextHelper;

/**
 * Implements many unrelated listener and factory interfaces so one object can fill any of those
 * roles; only the interface methods that match the constructor used can run without a cast
 * failure.
 */
public final class ActionHandler implements
        TreeVisitor,
        Factory, zzhbt,
        BuilderCompat,
        Observer, // lifecycle observer
        CancelListener,
        Producer,
        e_2,
        MenuCallback,
        LoaderFactory,
        UriFetcherFactory,
        ByteReader,
        DataListener, CountdownListener, PAGRewardedAdInteractionListener,
        EventListener {

    /**
     * Not assigned anywhere in this class; volatile makes a write on one thread visible to reads
     * on others.
     */
    public static volatile ActionHandler instance;

    /**
     * Interfaces are tested first because an interface's modifiers also include ABSTRACT, so List
     * gets the interface message rather than the abstract-class one; every concrete class yields
     * null.
     */
    public static String getInstantiationError(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        else {
            return null;
        }
    }

    private void resetFlagsU() {

    }

    private void resetFlagsV() {

    }

    /**
     * Requires value to be a Q_2; any other value makes the cast throw.
     */
    @Override
    public void onCancel() {
        ((Q_2) value).a();
    }

    @Override
    public void setLinkUri(Uri uri) {
        // value must be the ContentInfo.Builder created by the ClipData constructor (kind 6); the
        // same holds for setFlags and setExtras.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public long skip(long n) {
        ByteBuffer buffer = (ByteBuffer) value;
        // Clamps n to what is left; the cast to int cannot overflow because the minimum never
        // exceeds remaining(). Example: 10 bytes left and n = 25 skips 10, moves the position by
        // 10 and returns 10; an exhausted buffer returns 0.
        int skipped = (int) Math.min(buffer.remaining(), n);
        buffer.position(buffer.position() + skipped);
        return skipped;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Kind 16 treats value as a window delegate that owns panels; every other kind treats
        // value as a menu presenter and forwards the close.
        switch (kind) {
            case 16:
                WindowDelegate panelRef = (WindowDelegate) value;
                MenuBuilder root = menu.getRootMenu();
                // A sub-menu has no panel of its own, so the search below uses its root menu.
                boolean isSubMenu = root != menu;
                if (isSubMenu) {
                    menu = root;
                }

                PanelState[] panels = panelRef.panels;

                PanelState panel = null;
                // A null panel array counts as empty, and matching is by identity, so only the
                // panel holding this exact root menu is found.
                int len = panels != null ? panels.length : 0;
                for (int i = 0; i < len; i++) {
                    PanelState panel2 = panels[i];
                    if (panel2 != null && panel2.menu == menu) {
                        panel = panel2;
                        break;
                    }
                }

                if (panel != null) {
                    // Closing from a sub-menu first reports the panel closed with the root menu,
                    // then force-closes with true whatever allMenusAreClosing says; closing the
                    // root itself passes the caller's flag through.
                    if (isSubMenu) {
                        panelRef.callOnPanelClosed(panel.featureId, panel, root);
                        panelRef.closePanel(panel, true);
                    } else {
                        panelRef.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            default:
                // For a sub-menu, the root of its parent hierarchy is closed before the
                // presenter's callback is told.
                if (menu instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback cb = ((BaseMenuPresenter) value).callback;
                // Without a presenter callback the close is not forwarded.
                if (cb == null) return;
                cb.onCloseMenu(menu, allMenusAreClosing);
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Kind 16 always reports the sub-menu as handled; other kinds return whatever the
        // presenter's callback says.
        switch (kind) {
            case 16:
                WindowDelegate delegate = (WindowDelegate) value;
                // Only a root menu on a delegate with an action bar reaches the window callback,
                // with the fixed feature id 108, and not once the delegate is destroyed.
                if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            default:
                BaseMenuPresenter presenter = (BaseMenuPresenter) value;
                boolean handled = false;
                // Opening the presenter's own menu is never forwarded and returns false, as does a
                // missing callback.
                if (menu != presenter.menu) {
                    MenuCallback presenterCallback = presenter.callback;
                    if (presenterCallback != null) {
                        handled = presenterCallback.onOpenSubMenu(menu);
                    }
                }
                return handled;
        }
    }

    @Override

    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) value, flags);
    }

    /**
     * Synchronized on this handler, the same monitor the context constructor holds while checking
     * emptiness; commit() writes synchronously instead of queuing the change.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) value).edit().clear().commit();
    }

    @Override
    public void zzb(Object result) {
        int logLevel = AdConstants.logLevel;
        AdLogger.info("Initialized webview successfully for SDKCore.");
        zzbih zzle = zzbiq.zzle;
        if ((Boolean) FlagRegistry.instance.flags.zzd(zzle)) {
            SignalGenerator generator = (SignalGenerator) this.value;
            Pair[] pairs = {new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()))};
            SignalReporter.report(generator.context, "sgs", pairs);
            generator.initialized.set(true);
        }

    }

    /**
     * Picks an object factory by checks in a fixed order: EnumSet and EnumMap, then a no-argument
     * constructor of a non-abstract class, then default collection and map kinds, then an error or
     * a plain Creator. Example: ArrayList has a no-argument constructor and gets a Creator, while
     * the interface List skips the constructor step and gets ResultCallback(5).
     */
    public ObjectFactory createTypeAdapter(TypeKey typeToken) {
        Type type = typeToken.type;
        Class<?> rawType = typeToken.rawType;

        // instance creator lookups; the map is always empty
        Map instanceCreators = Collections.EMPTY_MAP;
        if (instanceCreators.get(type) != null) {
            throw new ClassCastException();
        }
        if (instanceCreators.get(rawType) != null) {
            throw new ClassCastException();
        }

        ObjectFactory candidate = null;
        // Special case for EnumSets, EnumMaps
        if (EnumSet.class.isAssignableFrom(rawType)) {
            candidate = new ActivityWrapper(type, 20);
        }
        else if (rawType == EnumMap.class) {
            candidate = new TypedCreator(type, 20);
        }
        // Enum containers return here and never reach the constructor lookup.
        if (candidate != null) return candidate;

        List filters = Collections.EMPTY_LIST;
        TypeUtils.prepare();

        // then try the no-args constructor of a concrete class
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor<?> declaredConstructor;
            try {
                // A null parameter-type array asks for the zero-argument constructor; if there is
                // none the code falls through to the collection and map defaults.
                declaredConstructor = rawType.getDeclaredConstructor((Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                Accessor accessor = ReflectionHelper.accessor;
                String failure;
                // If the constructor cannot be made accessible, the failure text is returned
                // inside an ErrorConstructor instead of being thrown.
                try {
                    declaredConstructor.setAccessible(true);
                    failure = null;
                } catch (Exception e) {
                    failure = "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage();
                }
                if (failure != null) {
                    ErrorConstructor errorConstructor = new ErrorConstructor();
                    errorConstructor.message = failure;
                    return errorConstructor;
                }
                return new Creator(declaredConstructor, 20);
            }
        }

        // Create generic impl of collections and maps
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new AdCloseListener(4);
            }
            else if (Set.class.isAssignableFrom(rawType)) {
                return new ResultCallback(4);
            }
            else
            if (Queue.class.isAssignableFrom(rawType)) {
                return new AdCloseListener(5);
            }
            else {
                return new ResultCallback(5);
            }
        }
        else
        if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new AdCloseListener(6);
            }
            else
            if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ResultCallback(6);
            }
            else
            if (SortedMap.class.isAssignableFrom(rawType)) {
                return new AdCloseListener(7);
            }
            else
            if (type instanceof ParameterizedType && !String.class.isAssignableFrom(
                    TypeUtils.getRawType(TypeUtils.canonicalize(Objects.requireNonNull(((ParameterizedType) type).getActualTypeArguments()[0])))
            )) {
                return new ResultCallback(7);
            }
            else {
                return new AdCloseListener(8);
            }
        }
        else {
            // For types that are neither collections nor maps, interfaces and abstract classes get
            // a SimpleSQLiteQuery holding the message, and concrete classes without a no-argument
            // constructor get Creator(rawType, 19).
            String instantiationError = getInstantiationError(rawType);
            if (instantiationError != null) {
                return new SimpleSQLiteQuery(instantiationError, false);
            }
            return new Creator(rawType, 19);
        }
    }

    @Override
    public void onAdDismissed() {
    }
    @Override
    public void onUserEarnedRewardFail(int p0, String p1) {}
    @Override
    public void onAdShowed() {
    }
    @Override
    public void onFinish() {
        // Kind 26 sets rewardReadyA to 1, and onTick resets it to 0 on every tick. Kinds 24 and 27
        // do nothing, and every other kind expects a TQuaymayman and shows its Spin view again.
        switch (kind) {
            case 24:
                break;
            case 26:
                TMainActivity mainInstance = (TMainActivity) value;
                mainInstance.rewardReadyA = 1;
                break;

            case 27:
                break;
            default:
                TQuaymayman activity = (TQuaymayman) value;
                activity.Spin.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    public void onEvent(Event event) {

    }
    @Override
    public void onTick(View view, long millis) {
        // Each branch shows whole seconds left by integer division, so 59999 ms reads as 59. It
        // also saves that number with a date key on every tick, so the remaining time survives a
        // restart.
        switch (kind) {
            case 26:
                TMainActivity mainActivity = (TMainActivity) value;
                String remainingTimeMessageA = mainActivity.getResources().getString(R.string.remaining_time);
                TextView countdownText = (TextView) view;
                // Kind 26 and the default branch put a space between label and seconds; kinds 24
                // and 27 do not.
                String countdownTextMessage = remainingTimeMessageA + " " + (millis / 1000);
                countdownText.setText(countdownTextMessage);
                mainActivity.rewardReadyA = 0;
                mainActivity.countdown1Db.saveTime((String.valueOf(millis / 1000)), mainActivity.pendingDate);
                break;
            case 24:
                Randomso randomso = (Randomso) value;
                String remainingTimeMessageA_2 = randomso.getResources().getString(R.string.remaining_time);
                TextView countdownText_2 = (TextView) view;
                String countdownTextMessageAlt = remainingTimeMessageA_2 + String.valueOf(millis / 1000);
                countdownText_2.setText(countdownTextMessageAlt);
                randomso.spinButton.setVisibility(View.GONE);
                // True for any millis from 1000 to 1999; shows the completion text and makes the
                // spin button visible again after the line above hid it.
                if ((int) (millis / 1000) ==1) {
                    String COUNTDOWN_COMPLETE_MESSAGE = randomso.getResources().getString(R.string.countdown_complete);
                    randomso.countdownText.setText(COUNTDOWN_COMPLETE_MESSAGE);
                    randomso.spinButton.setVisibility(View.VISIBLE);
                }
                // The date key is recomputed from today on each tick before saving.
                randomso.savedDate = randomso.dateFormat.format(randomso.today);
                randomso.randomDb.saveTime(String.valueOf(millis / 1000), randomso.savedDate);
                break;
            case 27:
                Thecaocoin thecaocoin = (Thecaocoin) value;
                String remainingTimeMessageB = thecaocoin.getResources().getString(R.string.remaining_time);
                TextView countdownText_3 = (TextView) view;
                String countdownTextMessage_2 = remainingTimeMessageB + String.valueOf(millis / 1000);
                countdownText_3.setText(countdownTextMessage_2);
                thecaocoin.playButton.setVisibility(View.GONE);
                if ((int) (millis / 1000) ==1) {
                    String COUNTDOWN_COMPLETE_MESSAGE = thecaocoin.getResources().getString(R.string.countdown_complete);
                    thecaocoin.timerText.setText(COUNTDOWN_COMPLETE_MESSAGE);
                    thecaocoin.playButton.setVisibility(View.VISIBLE);
                }
                thecaocoin.timeDbHelper.saveTime(String.valueOf(millis / 1000), thecaocoin.todayKey);
                break;
            default:
                TQuaymayman quaymayman = (TQuaymayman) value;
                String remainingTimeMessageB_2 = quaymayman.getResources().getString(R.string.remaining_time);
                TextView countdownText_4 = (TextView) view;
                String countdownTextMessage_3 = remainingTimeMessageB_2 + " " + (millis / 1000);
                countdownText_4.setText(countdownTextMessage_3);
                // Same one-second window as the other branches, but here only the label text
                // changes; Spin stays hidden.
                if ((int) (millis / 1000) ==1) {
                    quaymayman.txt_q5.setText("Ti\u1ebfp t\u1ee5c");
                }
                quaymayman.Spin.setVisibility(View.GONE);
                quaymayman.databaseHelperquay.saveTime((String.valueOf(millis / 1000)), quaymayman.dateString);
                break;
        }
    }
    @Override
    public void onAdClicked() {
    }
    @Override
    public ModelLoader buildLoader(MultiLoaderFactory multiModelLoaderFactory) {
        // Kind 17 wraps Resources around a Uri-to-InputStream loader built by the factory. Other
        // kinds hand this handler to UriLoader as its fetcher factory, so that handler's value
        // must be a ContentResolver for buildFetcher to work.
        switch (kind) {
            case 17:
                Resources resources = (Resources) value;
                return new ResourceLoader(resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public short readUInt8() throws EndOfStreamException {
        ByteBuffer buffer = (ByteBuffer) value;
        if (buffer.remaining() < 1) throw new EndOfStreamException();
        // The mask turns the signed byte into 0..255, so byte -1 reads as 255. An empty buffer
        // throws before anything is consumed.
        return (short) (buffer.get() & 0xff);
    }

    @Override
    public int readUInt16() throws EndOfStreamException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: bytes
        // 0x12, 0x34 give 0x1234 (4660). With only one byte left, that byte is consumed before the
        // second read throws.
        return readUInt8() << 8 |  readUInt8();
    }


    @Override
    public void zza(Throwable throwable) {
        AdServices.instance.exceptionReporter.zzg(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator generator = (SignalGenerator) this.value;
        Pair[] pairs = {new Pair<>("sgf_reason", throwable.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()))};
        SignalReporter.report(generator.context, "sgf", pairs);
        int logLevel = AdConstants.logLevel;
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", throwable);
        zzbih zzle = zzbiq.zzle;
        FlagRegistry registry = FlagRegistry.instance;
        if ((Boolean) registry.flags.zzd(zzle) && !generator.initialized.get()) {
            // getAndIncrement returns the count before increasing it. With a zzlf limit of 3,
            // failures seen at counts 0, 1 and 2 retry and the fourth failure stops.
            int attempt = generator.retryCount.getAndIncrement();
            zzbih zzlf = zzbiq.zzlf;
            if (attempt < ((Integer) registry.flags.zzd(zzlf)).intValue()) {
                generator.initializeWebView();
            }
        }

    }


    @Override
    public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
        TMainActivity activity = ((RewardedAdClickListener) value).owner.activity;
        activity.showRewardDialog();
        activity.addRewardedCoins();

        // 80 * 1000 ms past now on the elapsed-realtime clock, which counts since boot and does
        // not move when the wall-clock time is changed.
        long endTime = SystemClock.elapsedRealtime() + 80 * 1000;
        TMainActivity mainActivity = ((RewardedAdClickListener) value).owner.activity;
        mainActivity.delayedTaskScheduler.schedule(mainActivity.countdownText2,
                endTime, new CountdownTickListenerAlt(mainActivity, 0));
        activity.rewardReadyB = 0;
    }

    @Override
    public DataFetcher buildFetcher(Uri uri) {
        // value must be the ContentResolver the local fetcher reads the Uri through.
        return new LocalUriFetcher(1, uri, (ContentResolver) value);
    }

    @Override
    public Object create() {
        // value must be a ValuePair whose first element is a Component and whose second is a
        // Dependency.
        ValuePair pair = (ValuePair) value;
        return new AssembledObject((Component) pair.first, (Dependency) pair.second);
    }

    @Override
    public Object get() {
        // The Provider must yield a Context; the schema manager is built with the current schema
        // version and a fixed database name.
        Context context = (Context) ((Provider) value).get();
        int intValue = Integer.valueOf(SchemaManager.schemaVersion);
        return new SchemaManager(context, intValue, "com.google.android.datatransport.events");
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Reads the "sect" child and converts it to a String; a value that is not a number makes
        // parseInt below throw NumberFormatException.
        String coins = (String) ClassMapper.convert(((IndexedNode) snapshot.child("sect").indexedNode).node.getValue(), String.class);
        CoinRestorer restorer = (CoinRestorer) ((CallbackHolder) value).target;
        Toast.makeText(restorer.activity, "S\u1ed1 coin kh\u00f4i ph\u1ee5c : " + coins, Toast.LENGTH_SHORT).show();
        int parseInt = Integer.parseInt(coins);
        Cursor cursor = restorer.activity.database.getCoins();
        // Writes the same restored value once for each existing row; with no rows nothing is
        // written and the cursor is simply closed.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                cursor.getString(1);
                String restored = String.valueOf(parseInt);
                restorer.activity.database.updateCoins(restored);
            }
        }
        cursor.close();
    }

    @Override
    public Object visit(DatabasePath path, Object value, Object state) {
        ((ArrayList) this.value).add(new AbstractMap.SimpleImmutableEntry(path, value));
        return null;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) value, extras);
    }

    @Override
    public ContentInfoCompat build() {
        // Finishes the builder and wraps the resulting ContentInfo before handing it to
        // ContentInfoCompat.
        return new ContentInfoCompat(new ActivityWrapper(((ContentInfo.Builder) value).build()));
    }

    @Override
    public void onChanged(Object value) {
        // Here too the parameter shadows the field: the argument is the observed owner and the
        // field is the DialogFragment. A null owner is ignored.
        LifecycleOwner owner = (LifecycleOwner) value;
        DialogFragment dialog = (DialogFragment) this.value;
        if (owner == null) return;
        // Only a fragment shown as a dialog gets its view installed as the dialog content. A view
        // already inside a parent container throws instead.
        if (dialog.mShowsDialog) {
            View view = dialog.requireView();
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (dialog.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialog.mDialog);
                }
                dialog.mDialog.setContentView(view);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 21 prints as the empty map, "{}"; every other kind uses Object's default text.
        switch (kind) {
            case 21:
                return Collections.EMPTY_MAP.toString();
        }
        return super.toString();
    }

    public String getProviderId() {
        // value must be a Bundle or null; a null bundle or a missing key both give null.
        Bundle b = (Bundle) value;
        if (b == null) {
            return null;
        }

        return b.getString("com.google.firebase.auth.KEY_PROVIDER_ID");
    }

    /**
     * Sets only kind; value stays null until assigned through the public field.
     */
    public ActionHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 14 keeps the app-id SharedPreferences in value and uses a marker file in the no-backup
     * directory, which Android excludes from backups.
     */
    public ActionHandler(Context context) {
        kind = 14;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        value = sharedPreferences;
        File noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // A missing marker that is then created means a first start; non-empty preferences at that
        // point are treated as restored from a backup and cleared.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker only logs at debug level and leaves the
                // preferences untouched.
                boolean isLoggable = Log.isLoggable("FirebaseMessaging", 3);
                if (isLoggable) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public ActionHandler(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public ActionHandler(int kind) {
        this.kind = kind;
        // Kind 21 gets the shared empty immutable list; any other kind gets a new HashSet, which
        // snapshotSet expects.
        switch (kind) {
            case 21:
                Map map = Collections.EMPTY_MAP;
                List list = Collections.EMPTY_LIST;
                value = list;
                break;
            default:
                value = new HashSet();
                break;
        }
    }

    public ActionHandler (ClipData clip, int flags) {
        kind = 6;
        // Kind 6 holds a ContentInfo.Builder built from the clip and flags, which the setters and
        // build() then use.
        value = ContentInfoHelper.newBuilder(clip, flags);
    }

    public ActionHandler(ByteBuffer buf) {
        kind = 19;
        value = buf;
        // order() changes the caller's own buffer object, since value is that same buffer.
        buf.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Fixed at construction; it selects the branch in the switch-based methods.
     */
    public final int kind;
    /**
     * Public and not volatile; its runtime type must match whatever cast the role's methods
     * perform.
     */
    public Object value;

    public Set snapshotSet() {
        // Locks on the set itself but returns a read-only view backed by it, not a copy, so later
        // changes to value show through the returned set.
        synchronized ((HashSet<String>) value) {
            return Collections.unmodifiableSet((HashSet<String>) value);
        }
    }
}
