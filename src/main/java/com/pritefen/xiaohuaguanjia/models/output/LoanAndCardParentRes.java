/*
 * Response wrapper that carries one LoanAndCardRes object in data, on top of the fields of
 * BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

public class LoanAndCardParentRes extends BaseTowOutput {

    private LoanAndCardRes data;

    public LoanAndCardRes getData() {
        return data;
    }

    public void setData(LoanAndCardRes data) {
        this.data = data;
    }
}
