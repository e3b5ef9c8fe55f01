/*
 * Posts the account-management requests: the list of imported accounts, switching the current
 * account and deleting one. Each starts from SocialSecurityRepository.userMap, adds the id it
 * needs, and lets OkHttpUtil parse the reply into the given class for the callback.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.models.output.MxSSAdminRes;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;

import java.util.HashMap;

public class SocialSecurityAdminRepository {

    /** The user's imported accounts, the current one first. */
    public void getAccountList(Context context, RequestCallBack<MxSSAdminRes> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/accounts", SocialSecurityRepository.userMap(), MxSSAdminRes.class, callBack);
    }

    /** Makes the account with this id the current one and returns it. */
    public void getPresentDetail(Context context, int accountId, RequestCallBack<MxDetailsRes> callBack) {
        // A fresh map for each call, so the added id goes with this request only.
        HashMap<String, Object> map = SocialSecurityRepository.userMap();
        map.put("id", accountId);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/switchAccount", map, MxDetailsRes.class, callBack);
    }

    public void deleteInsurance(Context context, String itemId, RequestCallBack<BaseDataStringOutput> callBack) {
        HashMap<String, Object> map = SocialSecurityRepository.userMap();
        // The string id goes under "mxId", unlike the int "id" that the switch request sends.
        map.put("mxId", itemId);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/delete", map, BaseDataStringOutput.class, callBack);
    }
}
