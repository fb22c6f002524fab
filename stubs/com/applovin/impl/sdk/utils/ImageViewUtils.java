// Stand-in for AppLovin SDK internals: compile-only members.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void g(com.applovin.impl.sdk.k_2 k, Bitmap bitmap, ImageView view) {}
}
