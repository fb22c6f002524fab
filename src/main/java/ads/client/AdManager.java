/*
 * Declares, as a Binder IInterface, the operations an ad manager offers: loading, showing and
 * cancelling ads, pausing and resuming, attaching listeners and callbacks, and setting or reading
 * request data, size, ad unit id, video options and context. Several setters pair with a getter of
 * the same type, such as the timeout, debug listener, app event callback, request info and ad unit
 * id. Only some methods declare RemoteException, and callers must handle remote failure on those
 * alone.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbjl;
import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzbzn;
import com.google.android.gms.internal.ads.zzcbv;
import wrapper.IObjectWrapper;

public interface AdManager extends IInterface {
    void destroy() throws RemoteException;

    boolean isReady();

    /**
     * Unlike getTimeout below, this setter declares no RemoteException, so writing the timeout
     * needs no remote-failure handling while reading it does.
     */
    void setTimeout(long timeout);

    long getTimeout() throws RemoteException;

    void loadAd(AdRequestParcel request, AdLoadCallback callback) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setAppEventCallback(AppEventCallback callback);

    void setManualImpressions(boolean set) throws RemoteException;

    void setCustomListener(zzbjl adListener);

    Bundle getExtras();

    AdCallback2 getDebugListener() throws RemoteException;

    void setDebugListener(AdCallback2 listener);

    void setAdListener(zzcbv adListener);

    String getMediationVersion();

    AppEventCallback getAppEventCallback() throws RemoteException;

    void setNativeListener(zzbzk nativeAdOptions);

    void setAppEventListener(AppEventListener listener);

    AdRequestInfo getRequestInfo() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    boolean isLoading();

    boolean isPaused();

    void initialize(zzbzn config, String str);

    void setRequest(zzbgm request) throws RemoteException;

    void setDisplayListener(DisplayListener listener);

    void setFormatListener(FormatListener listener);

    String getAdUnitId();

    void show();

    void cancel();

    void setRequestInfo(AdRequestInfo requestInfo) throws RemoteException;

    boolean canLoad(AdRequestParcel request);

    /**
     * attachContext takes an IObjectWrapper and getWrappedContext returns one, so the context
     * crosses this interface wrapped rather than as a plain Android object.
     */
    void attachContext(IObjectWrapper context) throws RemoteException;

    IObjectWrapper getWrappedContext();

    void setSize(IntParcelable size);

    VideoController getVideoController() throws RemoteException;

    void setVideoOptions(VideoOptions videoOptions) throws RemoteException;

    void setAdUnitId(String adUnitId);

    void setVideoListener(VideoListener listener);

    void setPaidEventListener(PaidEventListener listener);

    void setMuted(boolean muted);

    void setCustomData(String customData);

    AdSizeParcel getAdSize() throws RemoteException;

    void setAdClickListener(AdClickListener listener);
}
