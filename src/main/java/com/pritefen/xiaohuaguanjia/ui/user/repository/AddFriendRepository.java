/*
 * Posts the locally stored user id to the server to fetch recommended users, or sends it with a
 * search key to look users up, and passes the replies as AttentionFansRes to the caller's
 * callback.
 */
package com.pritefen.xiaohuaguanjia.ui.user.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.AttentionFansRes;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import java.util.HashMap;

public class AddFriendRepository {

    public void fetchRecommendUsers(Context context, RequestCallBack<AttentionFansRes> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The id comes from the user_id preference, so results follow whichever account is saved
        // on the device.
        map.put("userId", SPUtil.getString("user_id"));

        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/fans/getRecommendUser", map, AttentionFansRes.class, callBack);
    }

    public void searchUsers(Context context, String key, RequestCallBack<AttentionFansRes> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtil.getString("user_id"));
        map.put("search", key);

        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/search", map, AttentionFansRes.class, callBack);
    }
}
