/*
 * Response holder carrying one LoanBill as its data, the same type that WrapperBill can wrap.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.LoanBill;

public class BillLoanRes extends BaseTowOutput {
    private LoanBill data;


    public LoanBill getData() {
        return data;
    }

    public void setData(LoanBill data) {
        this.data = data;
    }
}
