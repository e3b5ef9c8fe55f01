/*
 * Laid out year by year like the medical reply: data names one insurance type with its total
 * amount and insuranceStatus, detailList has one entry per year, and each year has a list of
 * payment records. Any level may be null when the reply omits it, so check it before reading
 * further.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.util.List;

/**
 * One insurance type of the current account: its total, status and payments by year.
 */
public class SecurityRes extends BaseTowOutput {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * amount is the reply's own total, held as text; nothing here adds up the records below to
         * derive or check it.
         */
        private String amount;
        private String insuranceStatus;
        private List<DetailListBean> detailList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public void setInsuranceStatus(String insuranceStatus) {
            this.insuranceStatus = insuranceStatus;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One year's records: year is text such as "2019", and list keeps the records in the order
         * the reply gives them.
         */
        public static class DetailListBean {
            private String year;
            private List<ListBean> list;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One payment record with four text fields. baseNum, personalNum and
             * corporationPayment are kept as text, so a value like "350.00" must be parsed before
             * any arithmetic, and dealTime is not parsed.
             */
            public static class ListBean {
                private String dealTime;
                private String baseNum;
                private String personalNum;
                private String corporationPayment;

                public String getDealTime() {
                    return dealTime;
                }

                public void setDealTime(String dealTime) {
                    this.dealTime = dealTime;
                }

                public String getBaseNum() {
                    return baseNum;
                }

                public void setBaseNum(String baseNum) {
                    this.baseNum = baseNum;
                }

                public String getPersonalNum() {
                    return personalNum;
                }

                public void setPersonalNum(String personalNum) {
                    this.personalNum = personalNum;
                }

                public String getCorporationPayment() {
                    return corporationPayment;
                }

                public void setCorporationPayment(String corporationPayment) {
                    this.corporationPayment = corporationPayment;
                }
            }
        }
    }
}
