/*
 * Response wrapper that carries one Multiple object in data, on top of the fields of
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.Multiple;

public class MultipleRes extends BaseTowOutput {

   private Multiple data;

    public Multiple getData() {
        return data;
    }

    public void setData(Multiple data) {
        this.data = data;
    }
}
