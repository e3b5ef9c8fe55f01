/*
 * Response holder carrying a single PostDescEvent as its data, on top of what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PostDescEvent;

public class CircleHeadDetailsRes extends BaseTowOutput {

    private PostDescEvent data;

    public PostDescEvent getData() {
        return data;
    }

    public void setData(PostDescEvent data) {
        this.data = data;
    }

}
