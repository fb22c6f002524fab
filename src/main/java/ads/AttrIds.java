/*
 * Groups four theme attribute ids in one array whose positions stay fixed for lookups by index.
 */
package ads;

import com.valbero.caytienonline.R;

public abstract class AttrIds {

    public static final int[] attrIds = {R.attr.adTextColor, R.attr.adTextSize, R.attr.adTitleColor, R.attr.adBackground};
}
