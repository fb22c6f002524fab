// Stand-in for a Play services internal marker interface (compile only).
package com.google.android.gms.common.internal;

public interface e_2 {}
