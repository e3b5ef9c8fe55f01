/*
 * Response wrapper for a paged list of MsgSupport entries. Its data holds the total page count and
 * the current page.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MsgSupport;

import java.util.List;

public class MsgSupportRes extends BaseTowOutput{

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class tied to its enclosing MsgSupportRes. dataList is the current page,
     * and allPageNum is the total number of pages.
     */
    public class Data{
        private int allPageNum;
        private List<MsgSupport> dataList;

        public int getAllPageNum() {
            return allPageNum;
        }

        public void setAllPageNum(int allPageNum) {
            this.allPageNum = allPageNum;
        }

        public List<MsgSupport> getDataList() {
            return dataList;
        }

        public void setDataList(List<MsgSupport> dataList) {
            this.dataList = dataList;
        }
    }
}
