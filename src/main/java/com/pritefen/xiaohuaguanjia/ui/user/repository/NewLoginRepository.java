/*
 * Builds the form fields for each account request and posts them with OkHttpUtil.postForResult,
 * which reports through the callback as the given response class. The stored user_id preference
 * changes behaviour in three places: glance sends it only when present, register switches to the
 * tourist-bind endpoint when it exists, and phone binding sends it every time. Nothing is cached,
 * so every call reads preferences afresh and issues a new request.
 */
package com.pritefen.xiaohuaguanjia.ui.user.repository;

import android.content.Context;
import android.text.TextUtils;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataObjectOutput;
import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.GlanceRes;
import com.pritefen.xiaohuaguanjia.models.output.LoginOutPut;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import java.util.HashMap;

public class NewLoginRepository {

    /**
     * With no stored id, the glance request goes out with an empty form rather than a blank id.
     */
    public void fetchGlance(Context context, RequestCallBack<GlanceRes> callBack) {
        String user_id = SPUtil.getString("user_id");
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(user_id)) {
            map.put("id", user_id);
        }
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/glance", map, GlanceRes.class, callBack);
    }

    /**
     * Only the mobile is sent; the reply's data map carries oldUser and loginMsg, as
     * NewLoginPresenter reads them.
     */
    public void fetchOldUser(Context context, String mobile, RequestCallBack<BaseDataObjectOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/oldUser", map, BaseDataObjectOutput.class, callBack);
    }

    public void register(Context context, String mobile, String code, String password, RequestCallBack<BaseDataObjectOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The verification code travels under the vericode field, the same name resetPassword and
        // the phone binding use.
        map.put("vericode", code);
        map.put("password", password);

        // a stored user id is a tourist account, which gets bound to the mobile number instead of registering anew
        String user_id = SPUtil.getString("user_id");
        if (!TextUtils.isEmpty(user_id)) {
            map.put("userId", user_id);
            // The tourist-bind form carries userId in addition to the three sign-up fields.
            OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/touristBindMobile", map, BaseDataObjectOutput.class, callBack);
        } else {
            OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/register", map, BaseDataObjectOutput.class, callBack);
        }
    }

    public void resetPassword(Context context, String mobile, String code, String password, RequestCallBack<BaseDataObjectOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("vericode", code);
        map.put("password", password);
        // Same three fields as register, so the server tells reset apart only by endpoint.
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/password/reset", map, BaseDataObjectOutput.class, callBack);
    }

    /**
     * Returns LoginOutPut, whose data NewLoginPresenter passes to showLoginResult.
     */
    public void login(Context context, String mobile, String password, RequestCallBack<LoginOutPut> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/user/login", map, LoginOutPut.class, callBack);
    }

    public void bindWeixinPhone(Context context, String mobile, String code, RequestCallBack<BaseDataObjectOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike fetchGlance, userId is put without checking whether a stored id exists.
        map.put("userId", SPUtil.getString("user_id"));
        map.put("mobile", mobile);
        map.put("vericode", code);
        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/weixin/bindPhoneNumber", map, BaseDataObjectOutput.class, callBack);
    }

    /**
     * Serves both the sign-up and the bind code requests in NewLoginPresenter, and the reply's
     * data string is shown to the user as the result message.
     */
    public void sendSmsCode(Context context, String mobile, RequestCallBack<BaseDataStringOutput> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);

        OkHttpUtil.postForResult(context, "https://api.server.example:8080/mobile/send/sms/vericode", map, BaseDataStringOutput.class, callBack);
    }
}
