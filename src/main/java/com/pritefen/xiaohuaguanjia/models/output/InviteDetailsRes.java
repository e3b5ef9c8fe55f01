/*
 * Response wrapper whose data is a list of InviteDetails entries. The list is null until it is set
 * or parsed.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.InviteDetails;

import java.util.List;

public class InviteDetailsRes extends BaseTowOutput {

    private List<InviteDetails> data;

    public List<InviteDetails> getData() {
        return data;
    }

    public void setData(List<InviteDetails> data) {
        this.data = data;
    }
}
