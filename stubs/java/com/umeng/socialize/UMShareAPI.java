package com.umeng.socialize;

import android.content.Intent;

/**
 * Stand-in for umeng's share SDK, which is not served: the app hands it the results of the
 * screens that it opened. This stand-in opens no share or third-party sign-in screens, so it has
 * no results to take.
 */
public class UMShareAPI {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
