/*
 * Response type that adds a HotPoint payload in data to the fields inherited from BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

public class PostListRes extends BaseTowOutput {
    private HotPoint data;

    public HotPoint getData() {
        return data;
    }

    public void setData(HotPoint data) {
        this.data = data;
    }
}
