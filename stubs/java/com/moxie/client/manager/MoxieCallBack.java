package com.moxie.client.manager;

/**
 * Stand-in for the Moxie SDK's result callback (the SDK is not served). Returning true tells the
 * SDK that the app has handled the result.
 */
public abstract class MoxieCallBack {

    public abstract boolean callback(MoxieContext context, MoxieCallBackData data);
}
