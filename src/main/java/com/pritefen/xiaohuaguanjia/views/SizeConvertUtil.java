package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.util.TypedValue;

public class SizeConvertUtil {

    /** A text size in sp, in pixels. */
    public static float sp2px(Context context, float spValue) {
        // This follows the user's font scale. For example, 14 sp is 42 px at density 3 and font
        // scale 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }
}
