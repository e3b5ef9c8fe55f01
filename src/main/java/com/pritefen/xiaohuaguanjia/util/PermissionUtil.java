/*
 * Holds one callback per request code in a static map between asking the system and hearing its
 * answer. requestPermissions has to run first, and the result handler then takes that entry out.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and calls back once all of them are granted, at once when they
 * already are. The screens' base hands the system's answer to onRequestPermissionsResult.
 */
public class PermissionUtil {

    /**
     * Shared by every activity. A second request with the same code replaces the earlier callback,
     * which is then never called.
     */
    private static final Map<Integer, PermissionsCallback> pending = new HashMap<>();

    public static void requestPermissions(Activity activity, int requestCode, PermissionsCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Only the permissions still missing are requested, so the later grantResults covers just
        // those.
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // remove, not get: each stored callback runs at most once, and a denied request leaves no
        // entry behind.
        PermissionsCallback callback = pending.remove(requestCode);
        if (callback == null || grantResults.length == 0) {
            return;
        }
        // A single denial is enough to skip the callback, because there is no callback for denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }

    public interface PermissionsCallback {
        void onGranted();
    }
}
