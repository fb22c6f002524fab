package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.i_2;

final class zzsx extends IllegalArgumentException {
    public zzsx(int index, int length) {
        // Carries the index of the unpaired surrogate and the length of the text.
        super(i_2.f(index, length, "Unpaired surrogate at index ", " of "));
    }
}
