/*
 * Sends feedback text, a contact and pictures for the stored user through OkHttpUtil's image
 * upload, with the reply parsed into BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.BaseTowOutput;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class UsersFeedbackModel {

    /**
     * Sends the feedback with the picture files at the given paths.
     */
    public void submitFeedback(Context context, String content, List<String> listUrl, String contact, RequestCallBack<BaseTowOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The user id is read from preferences at the call, under the same key the repositories
        // use; the map holds only text fields, and the picture paths travel separately.
        map.put("userId", SPUtil.getString("user_id"));
        map.put("content", content);
        map.put("contact", contact);
        OkHttpUtil.uploadImages(context, "https://api.server.example:8080/mobile/user/feedback", map, listUrl, BaseTowOutput.class, callBack);
    }
}
