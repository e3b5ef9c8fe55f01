/*
 * Response holder whose data splits BillParent entries into a not-repaid list and a repaid list
 * and adds a noData flag. The flag and the lists are set independently, so nothing ties noData to
 * whether the lists are empty.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.BillParent;

import java.util.List;

public class CardBillDataRes extends BaseTowOutput {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Data instance keeps a reference to its enclosing
     * CardBillDataRes.
     */
    public class Data {

        private boolean noData;
        private List<BillParent> noRepaidList;
        private List<BillParent> repaidList;

        public boolean isNoData() {
            return noData;
        }

        public void setNoData(boolean noData) {
            this.noData = noData;
        }

        public List<BillParent> getNoRepaidList() {
            return noRepaidList;
        }

        public void setNoRepaidList(List<BillParent> noRepaidList) {
            this.noRepaidList = noRepaidList;
        }

        public List<BillParent> getRepaidList() {
            return repaidList;
        }

        public void setRepaidList(List<BillParent> repaidList) {
            this.repaidList = repaidList;
        }

    }
}
