package com.pritefen.xiaohuaguanjia.common;

import android.app.Application;
import android.content.Context;

import com.pritefen.xiaohuaguanjia.db.MyDatabaseHelper;
import com.pritefen.xiaohuaguanjia.views.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.socialize.UMShareAPI;

/**
 * App-wide state lives in static fields filled in onCreate, so appContext and databaseHelper are
 * null until the Application has started.
 */
public class DyApplication extends Application {

    public static Context appContext;
    /** True when the stored "portrait" is a network address, false when it is a file. */
    public static boolean portraitFromNetwork;
    public static UMShareAPI shareApi = new UMShareAPI();
    public static MyDatabaseHelper databaseHelper;

    /** The customer service's WeChat contact, as the user info brings it. */
    private static String weixinContact;
    /** The customer service's QQ contact, as the user info brings it. */
    private static String qqContact;

    private LoadingView loadingView;
    /** Set when a notification was opened while the app was in the background. */
    private boolean openedFromBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept statically so code without a Context can reach one that outlives every activity.
        appContext = getApplicationContext();
        // One helper per process, shared by all callers through the static field.
        databaseHelper = new MyDatabaseHelper(this, "xiaohuaguanjia.db", null, 1);
        // ImageLoader must be initialised before its first use, hence here at process start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static String getWeixinContact() {
        return weixinContact;
    }

    public static void setWeixinContact(String weixinContact) {
        DyApplication.weixinContact = weixinContact;
    }

    public static String getQqContact() {
        return qqContact;
    }

    public static void setQqContact(String qqContact) {
        DyApplication.qqContact = qqContact;
    }

    /** The address of the user agreement. */
    public String getAddress() {
        return "http://h5.example/h5/app/agreement.html";
    }

    public boolean isOpenedFromBackground() {
        return openedFromBackground;
    }

    public void setOpenedFromBackground(boolean openedFromBackground) {
        this.openedFromBackground = openedFromBackground;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
