// Stand-in for a library-internal continuation named by FirebaseUI code (compile only).
package com.applovin.impl;

import authcore.Credential;
import authops.PersistenceManager;
import authui.IdpResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class D0_2 implements Continuation {
    public D0_2(Object handler, PersistenceManager persistenceManager, Credential credential, IdpResponse response) {
    }

    public Object then(Task task) {
        return null;
    }
}
