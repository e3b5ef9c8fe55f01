/*
 * Response holder carrying one ConfirmOrder as its data, in addition to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.ConfirmOrder;

public class ConfirmOrderRes extends BaseTowOutput {
    private ConfirmOrder data;

    public ConfirmOrder getData() {
        return data;
    }

    public void setData(ConfirmOrder data) {
        this.data = data;
    }
}
