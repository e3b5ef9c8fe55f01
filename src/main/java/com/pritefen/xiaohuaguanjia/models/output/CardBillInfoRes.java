/*
 * Response holder carrying one CardBillInfo as its data, on top of what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.CardBillInfo;

public class CardBillInfoRes extends BaseTowOutput {
    private CardBillInfo data;

    public CardBillInfo getData() {
        return data;
    }

    public void setData(CardBillInfo data) {
        this.data = data;
    }
}
