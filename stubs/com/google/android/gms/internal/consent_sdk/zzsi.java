// Stand-in for User Messaging Platform (consent SDK) internals (compile only).
package com.google.android.gms.internal.consent_sdk;

public class zzsi {
    public static void zzi(zzsi s) {}
}
