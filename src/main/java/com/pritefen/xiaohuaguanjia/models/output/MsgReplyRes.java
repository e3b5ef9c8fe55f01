/*
 * Response wrapper for a paged list of replies. Its data holds the total page count and one page
 * of MsgReply entries.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.MsgReply;

import java.util.List;

public class MsgReplyRes extends BaseTowOutput{

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class tied to its enclosing MsgReplyRes. allPageNum lets a caller stop
     * requesting pages, and invitationReplyList holds the current page.
     */
    public class Data{
        private int allPageNum;
        private List<MsgReply> invitationReplyList;

        public int getAllPageNum() {
            return allPageNum;
        }

        public void setAllPageNum(int allPageNum) {
            this.allPageNum = allPageNum;
        }

        public List<MsgReply> getInvitationReplyList() {
            return invitationReplyList;
        }

        public void setInvitationReplyList(List<MsgReply> invitationReplyList) {
            this.invitationReplyList = invitationReplyList;
        }
    }
}
