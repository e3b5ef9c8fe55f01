package com.pritefen.xiaohuaguanjia.common;

import android.app.Application;
import android.content.Context;

import com.pritefen.xiaohuaguanjia.views.LoadingView;
import com.umeng.socialize.UMShareAPI;

public class DyApplication extends Application {

    public static Context appContext;
    /** True when the stored "portrait" is a network address, false when it is a file. */
    public static boolean inited;
    public static UMShareAPI shareApi = new UMShareAPI();

    private LoadingView loadingView;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
