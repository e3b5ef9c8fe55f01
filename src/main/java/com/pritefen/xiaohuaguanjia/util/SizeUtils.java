/*
 * Converts dp to pixels with the context's display density and reads the screen size in pixels;
 * each call reads the current display metrics afresh, with nothing cached.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸工具类
 *
 */
public class SizeUtils {

    /**
     * dp转成px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28, where plain truncation would give 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dp2pxRounded(Context context, float dpValue) {
        float scale = getDensity(context);
        // Adds the same 0.5 but keeps the fraction: 10 dp at density 2.75 returns 28.0, and at
        // density 1.5 returns 15.5.
        return (float) (dpValue * scale + 0.5f);
    }

    public static float dp2pxFloat(Context context, float dpValue) {
        float scale = getDensity(context);
        return dpValue * scale;
    }
    /**
     * 获取屏幕宽度
     * @param context context
     * @return 屏幕宽度（单位px）
     */
    public static float getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     * @param context context
     * @return 屏幕高度（单位px）
     */
    public static float getScreenHeight(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
