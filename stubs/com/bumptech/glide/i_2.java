// Stand-in for Glide's RequestManager (obfuscated): the Glide object a and the context b.
package com.bumptech.glide;

import android.content.Context;

public class i_2 {
    public final b_2 a;
    public final Context b;

    public i_2(b_2 a, Context b) { this.a = a; this.b = b; }
}
