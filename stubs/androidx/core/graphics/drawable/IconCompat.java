// Stand-in for androidx IconCompat: a bitmap icon (type 1, bitmap in mObj1) turned into an android Icon.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public final int mType;
    public Object mObj1;

    public IconCompat(int type) { mType = type; }

    /**
     * Always treats mObj1 as a bitmap, whatever mType; androidx switches on the type.
     */
    public Icon toIcon() { return Icon.createWithBitmap((Bitmap) mObj1); }
}
