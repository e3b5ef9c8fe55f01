/*
 * Checks whether the package named in the literal is installed by asking PackageManager for its
 * info; NameNotFoundException means it is absent and yields false.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 微信常用方法
 *
 */
public class WXUtils {

    @SuppressLint("WrongConstant")
    public static final boolean isWeChatInstalled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES) != null;
        } catch (PackageManager.NameNotFoundException ignore) {
            // 未安装微信
        }
        return false;
    }

}
