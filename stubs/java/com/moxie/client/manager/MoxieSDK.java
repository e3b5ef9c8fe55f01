package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

import java.util.UUID;

/**
 * Stand-in for the Moxie data-collection SDK, which is not served. The real SDK shows its own
 * screens, where the user signs in to the data's source, and collects the data on its servers.
 * This stand-in shows nothing: each start is a task whose collection succeeds, reported to the
 * callback on the main thread with code 1, the task's kind (the param's function) and a new task
 * id, as the SDK reports a finished task. The app's server then fetches the task's records.
 */
public class MoxieSDK {

    private static MoxieSDK instance;
    private Handler handler;

    public static synchronized MoxieSDK getInstance() {
        if (instance == null) {
            instance = new MoxieSDK();
        }
        return instance;
    }

    public void start(Activity activity, final MxParam param, final MoxieCallBack callBack) {
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.callback(new MoxieContext(), new MoxieCallBackData(1, param.getFunction(),
                        UUID.randomUUID().toString(), true, "任务采集成功"));
            }
        });
    }

    /** Drops a task result that has not been delivered yet. */
    public void clear() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
