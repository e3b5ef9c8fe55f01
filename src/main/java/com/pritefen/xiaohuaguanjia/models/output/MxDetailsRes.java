/*
 * Response wrapper that carries one MxUser object in data, on top of the fields of BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MxUser;

public class MxDetailsRes extends BaseTowOutput {

    private MxUser data;

    public MxUser getData() {
        return data;
    }

    public void setData(MxUser data) {
        this.data = data;
    }
}
