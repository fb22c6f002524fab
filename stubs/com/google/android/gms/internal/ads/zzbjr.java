// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import tabs.TabSession;

public class zzbjr {
    public TabSession zzc() { return null; }
    public void zzb(Activity activity) {}
}
