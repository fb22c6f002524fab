// Stand-in for Firebase Storage: one in-memory bucket per process; references are memory://storage/<path> Uris.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

public class FirebaseStorage extends b_2 {
    private static FirebaseStorage instance;

    /**
     * Files stay in memory here; the real bucket is on the server.
     */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
            instance.a.context = ActivityThread.currentApplication();
        }
        return instance;
    }

    public StorageReference getReference() { return new StorageReference(Uri.parse("memory://storage"), this); }
}
