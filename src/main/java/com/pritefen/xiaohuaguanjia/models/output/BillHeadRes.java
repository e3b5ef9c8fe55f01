/*
 * Response holder carrying one BillHead as its data, alongside what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.BillHead;

public class BillHeadRes extends BaseTowOutput {
    private BillHead data;

    public BillHead getData() {
        return data;
    }

    public void setData(BillHead data) {
        this.data = data;
    }
}
