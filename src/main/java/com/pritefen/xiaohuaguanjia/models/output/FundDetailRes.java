/*
 * Wraps a single FundUser record in data, on top of whatever BaseTowOutput supplies for the
 * response.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.FundUser;

public class FundDetailRes extends BaseTowOutput {

    private FundUser data;

    public FundUser getData() {
        return data;
    }

    public void setData(FundUser data) {
        this.data = data;
    }
}
