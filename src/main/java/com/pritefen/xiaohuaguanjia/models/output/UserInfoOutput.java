package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.UserInfo;

/**
 * Response whose data is the user's UserInfo; data stays null until setData is called.
 */
public class UserInfoOutput extends BaseTowOutput {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
