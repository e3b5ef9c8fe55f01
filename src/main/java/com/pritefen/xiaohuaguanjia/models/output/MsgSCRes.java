/*
 * Response wrapper for a paged list of MsgSC entries. Its data holds the total page count and the
 * current page.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MsgSC;

import java.util.List;

public class MsgSCRes extends BaseTowOutput{

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class tied to its enclosing MsgSCRes. allPageNum gives the page total and
     * communityNewsList holds the current page's entries.
     */
    public class Data{
        private int allPageNum;
        private List<MsgSC> communityNewsList;

        public int getAllPageNum() {
            return allPageNum;
        }

        public void setAllPageNum(int allPageNum) {
            this.allPageNum = allPageNum;
        }

        public List<MsgSC> getCommunityNewsList() {
            return communityNewsList;
        }

        public void setCommunityNewsList(List<MsgSC> communityNewsList) {
            this.communityNewsList = communityNewsList;
        }
    }
}
