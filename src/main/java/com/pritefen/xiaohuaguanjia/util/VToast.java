/*
 * Shows toasts through one shared Toast built on the application context. The first call creates
 * it, and later calls only reset its text and duration before show(), so consecutive messages
 * replace each other. Its cache is separate from ToastUtilS, so toasts from the two classes can
 * still stack.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.widget.Toast;

import com.pritefen.xiaohuaguanjia.common.DyApplication;

public class VToast {
    private static Toast lastToast;

    /**
     * The private constructor keeps the class static-only.
     */
    private VToast() {

    }

    public static void showShort(CharSequence text) {
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, text,
                    Toast.LENGTH_SHORT);
        } else {
            lastToast.setText(text);
            lastToast.setDuration(Toast.LENGTH_SHORT);
        }
        lastToast.show();
    }

    public static void showShort(int resId) {
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, resId,
                    Toast.LENGTH_SHORT);
        } else {
            // When the toast is reused, the resource id is first resolved to a string and then set
            // as its text.
            lastToast.setText(DyApplication.appContext.getResources().getString(resId));
            lastToast.setDuration(Toast.LENGTH_SHORT);
        }
        lastToast.show();
    }

    public static void showLong(int resId) {
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, resId,
                    Toast.LENGTH_LONG);
        } else {
            lastToast.setText(DyApplication.appContext.getResources().getString(resId));
            lastToast.setDuration(Toast.LENGTH_LONG);
        }
        lastToast.show();
    }

    public static void showLong(CharSequence text) {
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, text,
                    Toast.LENGTH_LONG);
        } else {
            lastToast.setText(text);
            lastToast.setDuration(Toast.LENGTH_LONG);
        }
        lastToast.show();
    }
}
