/*
 * Response holder carrying one DayDetails as its data, added to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.DayDetails;

public class DayDetailsOutput extends BaseTowOutput {
    private DayDetails data;

    public DayDetails getData() {
        return data;
    }

    public void setData(DayDetails data) {
        this.data = data;
    }
}
