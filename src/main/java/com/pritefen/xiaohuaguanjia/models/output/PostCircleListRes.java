/*
 * Response type for a paged list of posts. The inherited BaseTowOutput fields sit beside a nested
 * Data object, which holds the list of PostDescEvent entries and the total page count used for
 * paging.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PostDescEvent;

import java.util.List;

public class PostCircleListRes extends BaseTowOutput {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is a non-static inner class, each instance keeps a reference to an enclosing
     * PostCircleListRes.
     */
    public class Data {
        private int allPageNum;
        private List<PostDescEvent> barList;

        public List<PostDescEvent> getBarList() {
            return barList;
        }

        public void setBarList(List<PostDescEvent> barList) {
            this.barList = barList;
        }

        public int getAllPageNum() {
            return allPageNum;
        }

        public void setAllPageNum(int allPageNum) {
            this.allPageNum = allPageNum;
        }
    }
}
