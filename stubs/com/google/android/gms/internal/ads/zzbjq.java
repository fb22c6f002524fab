// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package com.google.android.gms.internal.ads;

public interface zzbjq {
    void zza();
}
