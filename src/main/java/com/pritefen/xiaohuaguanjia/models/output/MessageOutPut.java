/*
 * Response wrapper whose data is a list of MessageMsg entries. The list is null until it is set or
 * parsed.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MessageMsg;

import java.util.List;

/**
 * 消息 返回的实体
 */

public class MessageOutPut extends BaseTowOutput {

    private List<MessageMsg> data;

    public List<MessageMsg> getData() {
        return data;
    }

    public void setData(List<MessageMsg> data) {
        this.data = data;
    }
}
