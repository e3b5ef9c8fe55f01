package com.pritefen.xiaohuaguanjia.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.myinterface.OkHttpPublicInterface;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * Helpers shared by the screens: version and manifest values, picture scaling, number checks, and
 * a few server and analytics calls.
 */
public class CommonUtil {

    /** The longest side that an uploaded picture keeps. */
    private static final int MAX_PICTURE_SIDE = 1280;

    /**
     * Returns the manifest's versionName, or "" when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version's first two parts, e.g. "1.2" of "1.2.3". */
    public static String getShortVersionName(Context context) {
        // split takes a regex, so the dot is escaped. A version without a dot, "" included, comes
        // back whole.
        String[] parts = getVersionName(context).split("\\.");
        return parts.length < 2 ? parts[0] : parts[0] + "." + parts[1];
    }

    /** A meta-data value of the application in the manifest, or "" when there is none. */
    public static String getMetaDataString(Context context, String key) {
        try {
            // Without GET_META_DATA, metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // toString lets number and boolean values be read as well.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Scales a picture down so that its longest side is at most MAX_PICTURE_SIDE. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_PICTURE_SIDE) {
            // A picture that is small enough comes back as the same object, not a copy.
            return bitmap;
        }
        // Example: a 4000 x 3000 picture gives a scale of 0.32 and comes out at 1280 x 960.
        float scale = (float) MAX_PICTURE_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNumber(String number) {
        // matches needs the whole string to fit. For example, "13800000000" passes, while
        // "12800000000", a "+86" prefix or spaces fail.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    /** Opens the web page under the title. */
    public static void startWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** True when none of the app's screens is in the foreground. */
    public static boolean isAppInBackground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // Only the process named after the package counts. Any importance other than
                    // foreground, visible included, counts as background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // When the list is null or the process is not in it, the app counts as in the background.
        return true;
    }

    /** Asks the server for the user's level-update image: its address, or "" when there is none. */
    public static void getLevelUpdate(Activity activity, final OkHttpPublicInterface callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtil.getString("user_id"));
        OkHttpUtil.postForResult(activity, "https://api.server.example:8080/mobile/user/levelUpdate", map, BaseDataStringOutput.class, new RequestCallBack<BaseDataStringOutput>() {
            @Override
            public void onSuccess(BaseDataStringOutput result) {
                // The callback always gets a string, never null, on success and on failure alike.
                callback.onResult(result.getData() == null ? "" : result.getData());
            }

            @Override
            public void onError(String errorMessage) {
                callback.onResult("");
            }
        });
    }

    /** Reports the user who has just logged in to the analytics. */
    public static void afterLogin(Activity activity) {
        // Call this after user_id has been stored, since the profile id is read from it.
        MobclickAgent.onProfileSignIn(SPUtil.getString("user_id"));
    }
}
