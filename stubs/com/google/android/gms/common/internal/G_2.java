// Stand-in for Play services' argument checks (Preconditions).
package com.google.android.gms.common.internal;

public class G_2 {
    public static void a(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static String e(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    public static void h(Object o) {
        if (o == null) throw new NullPointerException("null reference");
    }
}
