// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzcbv {
    void zzc(int code) throws RemoteException;
    void zzd(Object error) throws RemoteException;
    void zze() throws RemoteException;
    void zzf() throws RemoteException;
    void zzh() throws RemoteException;
}
