/*
 * Response holder carrying a list of ClubMsg as its data, on top of what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.ClubMsg;

import java.util.List;

public class ClubMsgRes extends BaseTowOutput {

    private List<ClubMsg> data;

    public List<ClubMsg> getData() {
        return data;
    }

    public void setData(List<ClubMsg> data) {
        this.data = data;
    }

}
