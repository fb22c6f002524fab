// Stand-in for the Credentials API response (library internal; compile only).
package com.google.android.gms.internal.auth_api;

public class zbe {
    public Object getCredential() {
        return null;
    }
}
