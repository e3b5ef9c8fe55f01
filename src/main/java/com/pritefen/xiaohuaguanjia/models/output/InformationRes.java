/*
 * Response wrapper that carries one Information object in data, on top of the fields of
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Information;

/**
 * 基本信息 返回数据实体
 */

public class InformationRes extends BaseTowOutput {

    private Information data;

    public Information getData() {
        return data;
    }

    public void setData(Information data) {
        this.data = data;
    }
}
