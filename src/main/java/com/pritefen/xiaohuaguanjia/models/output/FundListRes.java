/*
 * Response wrapper whose data holds a list of FundUser records. The list stays null until it is
 * set or filled by parsing.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.FundUser;

import java.util.List;

public class FundListRes extends BaseTowOutput {

    private List<FundUser> data;

    public List<FundUser> getData() {
        return data;
    }

    public void setData(List<FundUser> data) {
        this.data = data;
    }
}
