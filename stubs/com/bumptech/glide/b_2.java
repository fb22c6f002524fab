// Stand-in for Glide (obfuscated): b(context) gives the Glide object; its retriever f gives a request manager.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public final b_2 f = this;

    public static b_2 b(Context c) { return new b_2(); }

    public i_2 c(Context c) { return new i_2(this, c); }
}
