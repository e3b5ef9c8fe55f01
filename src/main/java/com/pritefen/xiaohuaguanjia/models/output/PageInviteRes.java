/*
 * Response type that adds a PageInvite payload, held in its data field, to the fields inherited
 * from BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PageInvite;

public class PageInviteRes extends BaseTowOutput {
    private PageInvite data;

    public PageInvite getData() {
        return data;
    }

    public void setData(PageInvite data) {
        this.data = data;
    }
}
