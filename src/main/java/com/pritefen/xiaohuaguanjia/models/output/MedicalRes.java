/*
 * Nests three levels: data holds detailList, which has one entry per year, and each year holds
 * list, its consumption records. For example, a reply covering two years gives a detailList of
 * size 2, and a year with three records gives a list of size 3. Any level may be null when the
 * reply omits it, so check each one before iterating.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.util.List;

/**
 * The medical insurance consumption of the current account, by year.
 */
public class MedicalRes extends BaseTowOutput {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DetailListBean> detailList;

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public static class DetailListBean {
            /**
             * year is text such as "2019"; nothing here sorts the years.
             */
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

            public static class ListBean {
                /**
                 * Every record field is text: dealTime is not parsed, and an amount such as
                 * "12.50" must be parsed before amounts can be added up.
                 */
                private String dealTime;
                private String descriptionField;
                private String amount;

                public String getDealTime() {
                    return dealTime;
                }

                public void setDealTime(String dealTime) {
                    this.dealTime = dealTime;
                }

                public String getDescriptionField() {
                    return descriptionField;
                }

                public void setDescriptionField(String descriptionField) {
                    this.descriptionField = descriptionField;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
