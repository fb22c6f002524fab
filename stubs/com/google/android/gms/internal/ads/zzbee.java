// Stand-in for AdMob (Google Mobile Ads) internals (compile only).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zzbee {
    public zzbee(IBinder remote, String descriptor) {}
    public Parcel zza() { return null; }
    public Parcel zzcZ(int code, Parcel data) throws RemoteException { return null; }
}
