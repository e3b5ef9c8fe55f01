/*
 * Handles JPush broadcasts. onReceive switches on the intent action, logs each broadcast with its
 * extras flattened by bundleToString, and acts on three actions. A custom message, or a
 * notification whose extras carry levelUpdate 1, builds a HomeAdvertDialog on
 * MainGroupActivity.instance; the image URL comes from the message or from the
 * CommonUtil.getLevelUpdate callback. A tapped notification stores its context, extras and a new
 * Intent in static fields. If the app is in the foreground, launchStoredTarget reads them at once;
 * otherwise WelcomActivity is started and the fields stay set for a later call.
 */
package com.pritefen.xiaohuaguanjia.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.dialog.HomeAdvertDialog;
import com.pritefen.xiaohuaguanjia.myinterface.OkHttpPublicInterface;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;
import com.pritefen.xiaohuaguanjia.util.CommonUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "JPush";
    /**
     * Dialog built by the custom-message and level-update paths; their image click listeners read
     * this field to dismiss it.
     */
    private HomeAdvertDialog advertDialog;
    /**
     * These three are static so the static launchStoredTarget can read what the last notification
     * tap stored; each tap overwrites all three together.
     */
    private static Context     savedContext;
    private static Intent      launchIntent;
    private static String      pendingExtra;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below and bundleToString read this bundle without a null check, so the
        // broadcast must carry extras.
        Bundle bundle = intent.getExtras();
        Log.d(LOG_TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration ID is only logged here and is not kept.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(LOG_TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            // EXTRA must be JSON with a string "url", the advert image address; malformed JSON or
            // a missing key ends in the catch and no dialog is built.
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            try {
                JSONObject message = new JSONObject(extras);
                // The dialog is attached to MainGroupActivity.instance rather than the receiver's
                // context; without that activity the message is ignored, as a level update is.
                if (MainGroupActivity.instance == null) {
                    return;
                }
                advertDialog = new HomeAdvertDialog(MainGroupActivity.instance,R.style.NoBackGroundDialog);
                // With the close button hidden, tapping the image is the only dismiss route set up
                // here.
                advertDialog.setCloseButtonVisible(false);
                advertDialog.loadAdvertImage(message.getString("url"));
                advertDialog.advertImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        advertDialog.dismiss();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification ID is read as an int and is only logged in this branch.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            String extras  = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(LOG_TAG, "自定义消息拓展内容=="+extras);
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // The receiver acts only on extras that carry levelUpdate, and only while
                // MainGroupActivity.instance exists; value 1 calls CommonUtil.getLevelUpdate and
                // any other number is only logged.
                if (jsonObject.has("levelUpdate")){
                    if (MainGroupActivity.instance!=null){
                        if (jsonObject.getInt("levelUpdate")==1){
                            CommonUtil.getLevelUpdate(MainGroupActivity.instance, new OkHttpPublicInterface() {
                                @Override
                                public void onResult(String string) {
                                    // TextUtils.isEmpty treats both null and "" as empty, so only
                                    // a non-empty result is used as the image URL.
                                    if (!TextUtils.isEmpty(string)){
                                        advertDialog = new HomeAdvertDialog(MainGroupActivity.instance,R.style.NoBackGroundDialog);
                                        advertDialog.setCloseButtonVisible(false);
                                        advertDialog.loadAdvertImage(string);
                                        advertDialog.advertImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                advertDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });
                        }else {
                            Log.d(LOG_TAG, "静默消息拓展内容==  失败了 ");
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[MyReceiver] 用户点击打开了通知");

            // Removes the tapped notification using the ID it arrived with.
            JPushInterface.clearNotificationById(context,bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(LOG_TAG, "消息拓展内容==" + extras);
            Log.d(LOG_TAG, "当前程序是否后台====="+CommonUtil.isAppInBackground(context));
            ((DyApplication)context.getApplicationContext()).setOpenedFromBackground(CommonUtil.isAppInBackground(context));
            Intent targetIntent = new Intent();
                // The target is stored before branching so that both paths leave the same context,
                // extras and intent for launchStoredTarget.
                savedContext = context;
                pendingExtra = extras;
                launchIntent = targetIntent;
                // In the background, the old MainGroupActivity is finished and WelcomActivity is
                // started in a new, cleared task; the stored target is not opened here.
                if (CommonUtil.isAppInBackground(context)){
                    if (MainGroupActivity.instance!=null){
                        MainGroupActivity.instance.finish();
                    }
                    targetIntent.setClass(context,WelcomActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity
                    // context such as this receiver's.
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(targetIntent);
                }
                else{
                    // In the foreground, the stored target is opened at once.
                    launchStoredTarget();
                }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the broadcast lacks the connection extra.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(LOG_TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(LOG_TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }



    /**
     * Opens the target stored by the last notification tap. Extras with a "message" key get no
     * target class set on the intent, so nothing more is opened for them; extras without one need
     * both "title" and "url" or the JSONException stops the launch. Calling this before any tap has
     * been stored fails on the null fields.
     */
    public static void launchStoredTarget() {
        try {
            JSONObject extra = new JSONObject(pendingExtra);
            // Example: extras {"title":"T","url":"u"} set WebViewActivity as the component, with
            // title T and url u as extras.
            if (!extra.has("message")) {
                String title = extra.getString("title");
                String url = extra.getString("url");
                launchIntent.putExtra("title", title);
                launchIntent.putExtra("url", url);
                launchIntent.setClass(savedContext, WebViewActivity.class);
            }

            // savedContext is the receiver's context, so NEW_TASK is needed; CLEAR_TOP drops any
            // activities above an existing instance of the target.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // getComponent stays null when setClass above was skipped, which is how the message
            // case avoids starting anything.
            if (launchIntent.getComponent() != null) {
                savedContext.startActivity(launchIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification ID and the connection flag are stored as int and boolean, so the
            // typed getters are used; getString would return null for them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }
            else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
            else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is skipped entirely and adds no line for that key.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(LOG_TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Each JSON key becomes its own line, e.g. {"url":"x"} adds
                    // "key:cn.jpush.android.EXTRA, value: [url - x]".
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String extraKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                extraKey + " - " +json.optString(extraKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA only logs an error, and the loop continues with the
                    // remaining keys.
                    Log.e(LOG_TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


}
