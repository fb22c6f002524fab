/*
 * Packs the createAdManager arguments into a parcel, passes it with code 2 to the inherited zzcZ,
 * and returns the strong binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbvc;
import wrapper.WrappedObject;

public final class AdManagerCreatorProxy extends zzbee {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(WrappedObject wrappedObject, AdRequestInfo adSizeParcel, String str, zzbvc adapterCreator, int i) throws RemoteException {
        Parcel data = zza();
        // A Parcel is read back in write order, so these writes, the fixed int included, must keep
        // this sequence to match the receiving side.
        zzbeg.zze(data, wrappedObject);
        zzbeg.zzc(data, adSizeParcel);
        data.writeString(str);
        zzbeg.zze(data, adapterCreator);
        data.writeInt(261210000);
        data.writeInt(i);
        Parcel reply = zzcZ(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
