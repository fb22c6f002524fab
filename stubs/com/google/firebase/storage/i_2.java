// Stand-in for a FirebaseUI-Auth success listener (obfuscated, in this package): compile-only.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;

public class i_2 implements OnSuccessListener<Object> {
    public i_2(Object handler, Object response, Object credential, int kind) {}

    @Override public void onSuccess(Object o) {}
}
