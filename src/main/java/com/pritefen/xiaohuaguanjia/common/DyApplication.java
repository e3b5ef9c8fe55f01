package com.pritefen.xiaohuaguanjia.common;

import android.app.Application;
import android.content.Context;

import com.pritefen.xiaohuaguanjia.db.MyDatabaseHelper;
import com.pritefen.xiaohuaguanjia.views.LoadingView;
import com.umeng.socialize.UMShareAPI;

public class DyApplication extends Application {

    public static Context appContext;
    /** True when the stored "portrait" is a network address, false when it is a file. */
    public static boolean inited;
    public static UMShareAPI shareApi = new UMShareAPI();
    public static MyDatabaseHelper databaseHelper;

    /** The customer service's WeChat contact, as the user info brings it. */
    private static String userId;
    /** The customer service's QQ contact, as the user info brings it. */
    private static String token;

    private LoadingView loadingView;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        databaseHelper = new MyDatabaseHelper(this, "xiaohuaguanjia.db", null, 1);
    }

    public static String getWeixinContact() {
        return userId;
    }

    public static void setUserId(String userId) {
        DyApplication.userId = userId;
    }

    public static String getQqContact() {
        return token;
    }

    public static void setToken(String token) {
        DyApplication.token = token;
    }

    /** The address of the user agreement. */
    public String getAddress() {
        return "http://h5.example/h5/app/agreement.html";
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
