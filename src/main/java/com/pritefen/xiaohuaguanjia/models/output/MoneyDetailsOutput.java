/*
 * Response wrapper that carries one MoneyDetails object in data, on top of the fields of
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MoneyDetails;

/**
 * 额度查询  实体
 */

public class MoneyDetailsOutput extends BaseTowOutput {
    private MoneyDetails data;

    public MoneyDetails getData() {
        return data;
    }

    public void setData(MoneyDetails data) {
        this.data = data;
    }
}
