/*
 * Response wrapper whose data is a list of MxUser entries. The list is null until it is set or
 * parsed.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MxUser;

import java.util.List;

public class MxSSAdminRes extends BaseTowOutput {

    private List<MxUser> data;

    public List<MxUser> getData() {
        return data;
    }

    public void setData(List<MxUser> data) {
        this.data = data;
    }
}
