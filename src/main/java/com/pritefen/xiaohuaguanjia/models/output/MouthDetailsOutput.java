/*
 * Response wrapper whose data is a list of MouthDetails entries, on top of the fields of
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MouthDetails;

import java.util.List;

/**
 * 个人星级  实体
 */

public class MouthDetailsOutput extends BaseTowOutput {
    private List<MouthDetails> data;

    public List<MouthDetails> getData() {
        return data;
    }

    public void setData(List<MouthDetails> data) {
        this.data = data;
    }
}
