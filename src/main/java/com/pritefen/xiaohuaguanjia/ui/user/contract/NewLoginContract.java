/*
 * Defines the login screen's MVP pair, where each presenter request (account check, login,
 * registration, SMS codes, password reset) is answered on success by a matching view callback, and
 * failures go to the base view's toast.
 */
package com.pritefen.xiaohuaguanjia.ui.user.contract;

import com.pritefen.xiaohuaguanjia.models.eventbean.Login;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface NewLoginContract {

    interface View extends IBaseView {

        void showLoginResult(Login output);

        void onRegisterSuccess(String userId, String mobile, String password);

        /**
         * Receives true only when the server reports oldUser as 1.
         */
        void onOldUserChecked(boolean oldUser);

        void onVerifyCodeSent();

        void onBindVerifyCodeSent();

        void onPasswordReset();
    }

    interface Presenter extends IBasePresenter {

        void checkOldUser(String mobile);

        void login(String mobile, String password);

        void register(String mobile, String code, String password);

        void sendVerifyCode(String mobile);

        void resetPassword(String mobile, String code, String password);

        void sendBindVerifyCode(String mobile);
    }
}
