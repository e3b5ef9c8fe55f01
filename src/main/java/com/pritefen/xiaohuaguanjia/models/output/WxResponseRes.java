/*
 * Response type whose data is a nested WxResponse, holding a user id string and an integer
 * needPhoneNumber field, next to the inherited BaseTowOutput fields.
 */
package com.pritefen.xiaohuaguanjia.models.output;

public class WxResponseRes extends BaseTowOutput {
    private WxResponse data;

    public WxResponse getData() {
        return data;
    }

    public void setData(WxResponse data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each WxResponse is tied to an enclosing WxResponseRes instance.
     */
    public class WxResponse {
        private String userId;
        private int needPhoneNumber;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getNeedPhoneNumber() {
            return needPhoneNumber;
        }

        public void setNeedPhoneNumber(int needPhoneNumber) {
            this.needPhoneNumber = needPhoneNumber;
        }
    }
}
