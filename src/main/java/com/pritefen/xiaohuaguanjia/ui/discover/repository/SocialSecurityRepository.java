/*
 * Posts the social-insurance requests for the logged-in user: the collection id, importing a
 * finished collection task, the balance, the current account and the banners. Each request body
 * starts from userMap, which the other repositories in this package share, and OkHttpUtil parses
 * the reply into the given class and passes it to the callback.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.DetailsBannerRes;
import com.pritefen.xiaohuaguanjia.models.output.MXBalanceRes;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import java.util.HashMap;

public class SocialSecurityRepository {

    /** The id under which the data-collection service knows the user. */
    public void buildMxId(Context context, RequestCallBack<BaseDataStringOutput> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/buildMxId", userMap(), BaseDataStringOutput.class, callBack);
    }

    /** Imports the records that the collection task fetched, and returns the imported account. */
    public void addInsuranceInfo(Context context, String taskId, RequestCallBack<MxDetailsRes> callBack) {
        HashMap<String, Object> map = userMap();
        map.put("taskId", taskId);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/addInsuranceInfo", map, MxDetailsRes.class, callBack);
    }

    public void getBalance(Context context, RequestCallBack<MXBalanceRes> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/balance", userMap(), MXBalanceRes.class, callBack);
    }

    /** The user's current account. */
    public void getPresentDetail(Context context, RequestCallBack<MxDetailsRes> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/presentDetail", userMap(), MxDetailsRes.class, callBack);
    }

    public void listRecommendBanner(Context context, RequestCallBack<DetailsBannerRes> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/banners", userMap(), DetailsBannerRes.class, callBack);
    }

    /**
     * Package-private so the other repositories here can build their bodies from it; it returns a
     * new map each call, so keys a caller adds stay with that one request.
     */
    static HashMap<String, Object> userMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Read from preferences at each call, so every request carries the user stored at that
        // moment.
        map.put("userId", SPUtil.getString("user_id"));
        return map;
    }
}
