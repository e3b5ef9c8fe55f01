/*
 * Envelope whose payload is the logged-in user; data stays null when the reply carries none.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Login;

public class LoginOutPut extends BaseTowOutput {

    private Login data;

    public Login getData() {
        return data;
    }

    public void setData(Login data) {
        this.data = data;
    }
}
