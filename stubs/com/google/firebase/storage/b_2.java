// Stand-in for FirebaseStorage (obfuscated base): the app handle a and the in-memory store of uploaded files by path.
package com.google.firebase.storage;

import appcore.AppHandle;
import inject.DependencyProvider;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public final AppHandle a = new AppHandle();
    public DependencyProvider b, c;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
}
