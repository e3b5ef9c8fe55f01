package com.pritefen.xiaohuaguanjia.common;

import android.app.Application;
import android.content.Context;

public class DyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
