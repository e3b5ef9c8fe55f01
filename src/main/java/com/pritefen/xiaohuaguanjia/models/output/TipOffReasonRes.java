/*
 * Response type that adds a list of TipOffReason entries in data to the fields inherited from
 * BaseTowOutput, and exposes it through plain accessors.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.TipOffReason;

import java.util.List;

public class TipOffReasonRes extends BaseTowOutput {
    private List<TipOffReason> data;

    public List<TipOffReason> getData() {
        return data;
    }

    public void setData(List<TipOffReason> data) {
        this.data = data;
    }
}
