/*
 * Response type that adds a list of WithDrawDetail entries in data to the fields inherited from
 * BaseTowOutput, and exposes it through plain accessors.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.WithDrawDetail;

import java.util.List;

public class WithDrawDetailsRes extends BaseTowOutput {
    private List<WithDrawDetail> data;

    public List<WithDrawDetail> getData() {
        return data;
    }

    public void setData(List<WithDrawDetail> data) {
        this.data = data;
    }
}
