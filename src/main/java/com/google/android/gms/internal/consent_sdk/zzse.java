/*
 * Holds one key-value pair tied to an owning zzsi and ordered by its Comparable key. equals and
 * hashCode follow the Map.Entry contract, so it matches any entry with equal key and value, while
 * compareTo looks only at keys. setValue passes the owner to zzsi.zzi before each change.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.i_2;

import java.util.Map;
import java.util.Objects;

final class zzse implements Map.Entry, Comparable {
    private final Comparable zzb;
    final zzsi zza;
    private Object zzc;

    public zzse(zzsi owner, Comparable comparable, Object obj) {
        Objects.requireNonNull(owner);
        this.zza = owner;
        this.zzb = comparable;
        this.zzc = obj;
    }

    /**
     * Equality that accepts nulls: two nulls match, a null never matches a non-null, and otherwise
     * equals decides.
     */
    private static final boolean zzb(Object object, Object object2) {
        if (object == null) {
            return object2 == null;
        }
        return object.equals(object2);
    }

    @Override
    public final int compareTo(Object object) {
        // Casts the argument to zzse, so comparing with another type throws ClassCastException,
        // and a null key here throws NullPointerException.
        return this.zzb.compareTo(((zzse)object).zzb);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        return zzse.zzb(this.zzb, entry.getKey()) && zzse.zzb(this.zzc, entry.getValue());
    }

    @Override
    public final int hashCode() {
        int n;
        Comparable comparable = this.zzb;
        int n2 = 0;
        if (comparable == null) {
            n = 0;
        } else {
            n = comparable.hashCode();
        }
        Object object = this.zzc;
        if (object != null) {
            n2 = object.hashCode();
        }
        // Null parts count as 0. For example, a key hash of 5 and a value hash of 3 give 5 ^ 3 =
        // 6.
        return n ^ n2;
    }

    @Override
    public final Object setValue(Object object) {
        zzsi.zzi(this.zza);
        Object object2 = this.zzc;
        this.zzc = object;
        return object2;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.zzb);
        String string2 = String.valueOf(this.zzc);
        return i_2.k(string, "=", string2);
    }

    @Override
    public final Object getKey() {
        return this.zzb;
    }

    @Override
    public final Object getValue() {
        return this.zzc;
    }

    public final Comparable zza() {
        return this.zzb;
    }
}
