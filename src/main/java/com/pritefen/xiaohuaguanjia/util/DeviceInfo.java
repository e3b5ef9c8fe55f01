package com.pritefen.xiaohuaguanjia.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 获取本机设备信息工具类
 */
public class DeviceInfo {

    /**
     * 获取手机的IMEI唯一标识
     * @return String
     */
    public static String getDeviceId(Context context) {
        // Reading the device ID needs the phone-state permission, and newer platform versions
        // refuse it to apps; if it is refused or comes back null, the ANDROID_ID setting is used.
        String deviceId = null;
        try {
            deviceId = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            // refused: ANDROID_ID below
        }

        // 如果取到的为null，使用ANDROID_ID
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * 获取手机型号
     * @return String
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机sdk版本号
     * @return String
     */
    public static String getSdkVersion() {
        return Build.VERSION.SDK;
    }

    /**
     * 获取手机系统版本号
     * @return String
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 构建设备信息统计参数
     * @return String
     */
    public static String buildDeviceParams(Context context) {
        // Builds a query-style string, for example "deviceId=...&phoneType=...&phoneSystem=...".
        // The values are not URL-encoded, and phoneSystem is the SDK number, not the release
        // version.
        StringBuilder sb = new StringBuilder();
        sb.append("deviceId=").append(getDeviceId(context));
        sb.append("&phoneType=").append(getPhoneModel());
        sb.append("&phoneSystem=").append(getSdkVersion());
        return sb.toString();
    }

    /**
     * 获取手机sdk版本号
     * @return int
     */
    public static int getSdkVersionInt() {
        // Stays 0 if Build.VERSION.SDK cannot be parsed as a number.
        int version = 0;
        try {
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return version;
    }
}
