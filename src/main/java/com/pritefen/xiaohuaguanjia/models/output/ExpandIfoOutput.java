/*
 * Response holder carrying one ExpandIfo as its data, added to what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.ExpandIfo;

public class ExpandIfoOutput extends BaseTowOutput {
    private ExpandIfo data;

    public ExpandIfo getData() {
        return data;
    }

    public void setData(ExpandIfo data) {
        this.data = data;
    }
}
