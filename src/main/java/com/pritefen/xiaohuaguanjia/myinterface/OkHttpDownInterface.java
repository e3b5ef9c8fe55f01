/*
 * Callback that hands an implementer the raw OkHttp Response object.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import okhttp3.Response;

public abstract class OkHttpDownInterface {

    public abstract void onDownloadResponse(Response response);

}
