/*
 * Response holder carrying a list of CreditCardRecommend entries as its data. The getter returns
 * the stored list itself, so changes made through it affect this object.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.CreditCardRecommend;

import java.util.List;

public class CreditCardRecommendResp extends BaseTowOutput {
    private List<CreditCardRecommend> data;

    public List<CreditCardRecommend> getData() {
        return data;
    }

    public void setData(List<CreditCardRecommend> data) {
        this.data = data;
    }
}
