package com.pritefen.xiaohuaguanjia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class CommonUtil {

    /** The longest side that an uploaded picture keeps. */
    private static final int MAX_PICTURE_SIDE = 1280;

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version's first two parts, e.g. "1.2" of "1.2.3". */
    public static String getShortVersionName(Context context) {
        String[] parts = getVersionName(context).split("\\.");
        return parts.length < 2 ? parts[0] : parts[0] + "." + parts[1];
    }

    /** A meta-data value of the application in the manifest, or "" when there is none. */
    public static String getMetaDataString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Scales a picture down so that its longest side is at most MAX_PICTURE_SIDE. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_PICTURE_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_PICTURE_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNumber(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    /** Opens the web page under the title. */
    public static void startWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** Reports the user who has just logged in to the analytics. */
    public static void afterLogin(Activity activity) {
        MobclickAgent.onProfileSignIn(SPUtil.getString("user_id"));
    }
}
