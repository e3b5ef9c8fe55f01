/*
 * Response holder whose data carries two lists of PostDescEvent, recommendList and workList, on
 * top of what BaseTowOutput holds.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PostDescEvent;

import java.util.List;

public class AllCircleListRes extends BaseTowOutput {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance holds a reference to an enclosing
     * AllCircleListRes and cannot be created without one.
     */
    public class Data {
        private List<PostDescEvent> recommendList;
        private List<PostDescEvent> workList;

        public List<PostDescEvent> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<PostDescEvent> recommendList) {
            this.recommendList = recommendList;
        }

        public List<PostDescEvent> getWorkList() {
            return workList;
        }

        public void setWorkList(List<PostDescEvent> workList) {
            this.workList = workList;
        }

    }
}
