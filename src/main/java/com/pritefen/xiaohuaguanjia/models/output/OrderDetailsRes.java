/*
 * Response type that adds an order details payload, held in its data field, to the fields
 * inherited from BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.OrderDetails;

public class OrderDetailsRes extends BaseTowOutput {
    private OrderDetails data;

    public OrderDetails getData() {
        return data;
    }

    public void setData(OrderDetails data) {
        this.data = data;
    }
}
