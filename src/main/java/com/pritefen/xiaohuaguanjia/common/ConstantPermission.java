package com.pritefen.xiaohuaguanjia.common;

import android.Manifest;

/**
 * The runtime permissions that the app asks for at once (request code 4 of the mvcframe base).
 */
public class ConstantPermission {

    /**
     * Asked for together, the user may grant some and deny others; the grant results come back in
     * this same order, one per entry.
     */
    public static final String[] ALL_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
}
