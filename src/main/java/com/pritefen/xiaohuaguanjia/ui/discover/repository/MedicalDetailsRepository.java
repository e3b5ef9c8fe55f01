/*
 * Posts requests for the current account's insurance records and consumption, each with the stored
 * user id from SocialSecurityRepository.userMap; OkHttpUtil parses the reply into the given class
 * and passes it to the callback.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.MedicalRes;
import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import java.util.HashMap;

public class MedicalDetailsRepository {

    /** The current account's records of the insurance type chosen last ("choose_security"). */
    public void getSecurityDetail(Context context, RequestCallBack<SecurityRes> callBack) {
        // A fresh map for each call, so adding "type" here touches no other request.
        HashMap<String, Object> map = SocialSecurityRepository.userMap();
        // Read from preferences at each call, so the value stored last decides which records come
        // back.
        map.put("type", SPUtil.getString("choose_security"));
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/detail", map, SecurityRes.class, callBack);
    }

    /** The current account's medical insurance consumption. */
    public void getConsumeRecord(Context context, RequestCallBack<MedicalRes> callBack) {
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/security/consumeRecord", SocialSecurityRepository.userMap(), MedicalRes.class, callBack);
    }
}
