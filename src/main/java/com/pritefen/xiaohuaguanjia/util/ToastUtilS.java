/*
 * Shows toast messages. showToast and showToastAtBottom create a new Toast on each call.
 * showLongToast and showShortToast share one cached Toast on the application context and only swap
 * its text and duration, so a quick second message replaces the first rather than queueing behind
 * it.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.pritefen.xiaohuaguanjia.common.DyApplication;

public class ToastUtilS {
    private static Toast lastToast;

    //short
    public static void showToast(Context context, String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //short
    public static void showToast(Context context,int msgId){
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 右下角显示toast
     * @param msg Toast显示的内容
     */

    public static void showToastAtBottom(Context context, String msg){
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Pins the toast to the bottom-right corner with zero x and y offsets.
        toast.setGravity(Gravity.RIGHT|Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @SuppressLint("ShowToast")
    public static void showLongToast(String msg) {
        // Whichever of the two shared-toast methods runs first creates the cached toast; the other
        // then reuses it.
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, msg, Toast.LENGTH_LONG);
        } else {
            lastToast.setText(msg);
            lastToast.setDuration(Toast.LENGTH_LONG);
        }
        lastToast.show();
    }

    @SuppressLint("ShowToast")
    public static void showShortToast(String msg) {
        if (lastToast == null) {
            lastToast = Toast.makeText(DyApplication.appContext, msg, Toast.LENGTH_SHORT);
        } else {
            lastToast.setText(msg);
            lastToast.setDuration(Toast.LENGTH_SHORT);
        }
        lastToast.show();
    }
}
