package com.pritefen.xiaohuaguanjia.myinterface;

/**
 * Okhttp回调方法;
 */
public abstract class OkHttpPublicInterface {

    //OkHttp回调;
    public abstract void onResult(String data);

}
