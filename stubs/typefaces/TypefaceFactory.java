// Stand-in for Emoji2 / font-provider internals: compile-only members.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import fonts.FontResult;

public class TypefaceFactory {
    public static TypefaceFactory impl;

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) { return null; }
}
