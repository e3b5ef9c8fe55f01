/*
 * Response holder carrying one AppStatus as its data, alongside what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.AppStatus;

public class AppStatusRes extends BaseTowOutput {
    private AppStatus data;

    public AppStatus getData() {
        return data;
    }

    public void setData(AppStatus data) {
        this.data = data;
    }
}
