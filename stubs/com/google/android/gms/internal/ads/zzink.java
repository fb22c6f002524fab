// Stand-in for Custom Tabs / Mobile Ads browser internals: compile-only members.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzink {
    public static String zza(Context context) { return null; }
}
