/*
 * Callback that subclasses implement to receive a Login object.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import com.pritefen.xiaohuaguanjia.models.eventbean.Login;

public abstract class LoginSuccessInterface {
    public abstract void onLoginSuccess(Login login);
}
