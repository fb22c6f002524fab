// Stand-in for StorageReference (obfuscated base): the location Uri a in storage b.
package com.google.firebase.storage;

import android.net.Uri;

public class e_2 implements Comparable<e_2> {
    public final Uri a;
    public final b_2 b;

    public e_2(Uri a, b_2 b) { this.a = a; this.b = b; }

    public String path() { return a.getPath().replaceFirst("^/", ""); }

    @Override public int compareTo(e_2 o) { return a.compareTo(o.a); }
}
