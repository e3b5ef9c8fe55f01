/*
 * Runs the login screen's account flows by passing input to NewLoginRepository and turning each
 * reply into a view call. Every request is built with view.getContext(), so a view must be
 * attached when a method is invoked, while each callback rechecks view for null before touching
 * the UI. On failure, each of the six flows only shows the message as a toast. Verification codes
 * for sign-up and for binding go through the same SMS request and differ only in which view
 * callback follows.
 */
package com.pritefen.xiaohuaguanjia.ui.user.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataObjectOutput;
import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.LoginOutPut;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.user.contract.NewLoginContract;
import com.pritefen.xiaohuaguanjia.ui.user.repository.NewLoginRepository;
import com.pritefen.xiaohuaguanjia.util.SPUtil;
import com.google.gson.internal.LinkedTreeMap;

public class NewLoginPresenter extends BasePresenter<NewLoginContract.View> implements NewLoginContract.Presenter {

    private NewLoginRepository newLoginRepository = new NewLoginRepository();

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void checkOldUser(String mobile) {
        newLoginRepository.fetchOldUser(view.getContext(), mobile, new RequestCallBack<BaseDataObjectOutput>() {
            @Override
            public void onSuccess(BaseDataObjectOutput o) {
                if (view != null) {
                    // Gson reads untyped JSON objects as LinkedTreeMap and numbers as Double, so
                    // oldUser 1 arrives as 1.0 and intValue gives 1; the data must be a map
                    // holding a numeric oldUser for these casts to succeed.
                    int oldUser = ((Double) ((LinkedTreeMap) o.getData()).get("oldUser")).intValue();
                    String loginMsg = (String) ((LinkedTreeMap) o.getData()).get("loginMsg");
                    // An empty or absent loginMsg shows no toast, but the check result is still
                    // delivered.
                    if (!TextUtils.isEmpty(loginMsg)) {
                        view.showToast(loginMsg);
                    }
                    view.onOldUserChecked(1 == oldUser);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void login(String mobile, String password) {
        newLoginRepository.login(view.getContext(), mobile, password, new RequestCallBack<LoginOutPut>() {
            @Override
            public void onSuccess(LoginOutPut loginOutPut) {
                // A reply without a data object gets no handling here, so the view receives
                // neither a result nor a toast.
                if (view != null && loginOutPut != null && loginOutPut.getData() != null) {
                    view.showLoginResult(loginOutPut.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void sendVerifyCode(String mobile) {
        newLoginRepository.sendSmsCode(view.getContext(), mobile, new RequestCallBack<BaseDataStringOutput>() {
            @Override
            public void onSuccess(BaseDataStringOutput o) {
                if (view != null) {
                    // The response data string is shown to the user as the confirmation text
                    // before the view is told the code went out.
                    view.showToast(o.getData());
                    view.onVerifyCodeSent();
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void register(final String mobile, String code, final String password) {
        newLoginRepository.register(view.getContext(), mobile, code, password, new RequestCallBack<BaseDataObjectOutput>() {
            @Override
            public void onSuccess(BaseDataObjectOutput o) {
                if (view != null) {
                    // This reads the id stored under userId; when present it is reported as is,
                    // with the mobile and password the caller passed in, and otherwise numeric
                    // data such as 42.0 is truncated to 42 and passed as "42".
                    String userId = SPUtil.getString("userId");
                    if (!TextUtils.isEmpty(userId)) {
                        view.onRegisterSuccess(userId, mobile, password);
                    } else {
                        // without a stored id, the new user id comes back as the response data
                        userId = String.valueOf(((Double) o.getData()).intValue());
                        view.onRegisterSuccess(userId, mobile, password);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void sendBindVerifyCode(String mobile) {
        // Uses the same sendSmsCode request as sendVerifyCode; only the onBindVerifyCodeSent call
        // afterwards tells the two apart.
        newLoginRepository.sendSmsCode(view.getContext(), mobile, new RequestCallBack<BaseDataStringOutput>() {
            @Override
            public void onSuccess(BaseDataStringOutput o) {
                if (view != null) {
                    view.showToast(o.getData());
                    view.onBindVerifyCodeSent();
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void resetPassword(String mobile, String code, String password) {
        newLoginRepository.resetPassword(view.getContext(), mobile, code, password, new RequestCallBack<BaseDataObjectOutput>() {
            @Override
            public void onSuccess(BaseDataObjectOutput o) {
                if (view != null) {
                    // The view is told of the reset before the server's data is shown; the data
                    // must be non-null because toString is called on it, and a string message
                    // prints as is.
                    view.onPasswordReset();
                    view.showToast(o.getData().toString());
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }
}
