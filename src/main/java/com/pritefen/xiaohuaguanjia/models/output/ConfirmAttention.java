/*
 * Response holder carrying one MineFans as its data, in addition to the fields of BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MineFans;

public class ConfirmAttention extends BaseTowOutput {
    private MineFans data;

    public MineFans getData() {
        return data;
    }

    public void setData(MineFans data) {
        this.data = data;
    }

}
