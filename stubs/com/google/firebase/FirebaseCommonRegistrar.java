// Stand-in for Firebase's common registrar (library internal; compile only).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String installer) {
        return installer;
    }
}
