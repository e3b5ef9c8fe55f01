/*
 * Response holder carrying one ConfirmPay as its data, added to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.ConfirmPay;

public class ConfirmPayRes extends BaseTowOutput {
    private ConfirmPay data;

    public ConfirmPay getData() {
        return data;
    }

    public void setData(ConfirmPay data) {
        this.data = data;
    }
}
