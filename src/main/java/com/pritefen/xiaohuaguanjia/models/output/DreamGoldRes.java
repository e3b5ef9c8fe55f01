/*
 * Response holder carrying one DreamGold as its data, added to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.DreamGold;

public class DreamGoldRes extends BaseTowOutput {
    private DreamGold data;

    public DreamGold getData() {
        return data;
    }

    public void setData(DreamGold data) {
        this.data = data;
    }
}
