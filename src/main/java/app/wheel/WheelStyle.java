/*
 * Groups the wheel's custom attribute ids in one array; a styled attributes lookup with it returns
 * values indexed in this same order.
 */
package app.wheel;

import com.valbero.caytienonline.R;

public abstract class WheelStyle {
    public static final int[] styleAttrs = {R.attr.wheelBackgroundColor, R.attr.wheelBorderColor,
            R.attr.wheelBorderWidth, R.attr.wheelCenterImage, R.attr.wheelCursor, R.attr.wheelItemPadding,
            R.attr.wheelSecondaryTextSize, R.attr.wheelTextColor, R.attr.wheelTextSize};
}
