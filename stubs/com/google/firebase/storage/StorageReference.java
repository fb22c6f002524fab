// Stand-in for Firebase Storage's StorageReference (see e_2).
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference extends e_2 {
    public StorageReference(Uri a, b_2 b) { super(a, b); }
}
