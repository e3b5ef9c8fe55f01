/*
 * Envelope with a one-flag payload; check data for null first.
 */
package com.pritefen.xiaohuaguanjia.models.output;

/**
 * Whether the user has any social security data imported.
 */
public class MXBalanceRes extends BaseTowOutput {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * noData is true when nothing is imported; a reply without this key leaves it false.
         */
        private boolean noData;

        public boolean isNoData() {
            return noData;
        }

        public void setNoData(boolean noData) {
            this.noData = noData;
        }
    }
}
