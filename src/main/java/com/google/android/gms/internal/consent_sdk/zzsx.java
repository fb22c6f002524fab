package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.i_2;

final class zzsx extends IllegalArgumentException {
    public zzsx(int n, int n2) {
        // Carries the index of the unpaired surrogate and n2.
        super(i_2.f(n, n2, "Unpaired surrogate at index ", " of "));
    }
}
