/*
 * Response wrapper whose data is a list of MoneyProduct entries. The list is null until it is set
 * or parsed.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MoneyProduct;

import java.util.List;

public class MoneyProductRes extends BaseTowOutput {

    private List<MoneyProduct> data;

    public List<MoneyProduct> getData() {
        return data;
    }

    public void setData(List<MoneyProduct> data) {
        this.data = data;
    }
}
