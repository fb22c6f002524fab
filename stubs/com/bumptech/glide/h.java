// Stand-in for Glide's RequestBuilder (obfuscated): model u; r(view) would load it, but with no network it sets nothing.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class h {
    public Object u;
    public boolean v;

    public h(b_2 glide, i_2 manager, Class<?> type, Context c) {}

    public void r(ImageView view) {}
}
