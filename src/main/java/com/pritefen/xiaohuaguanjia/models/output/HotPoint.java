/*
 * Holds one page of PostList entries in invitationList together with allPageNum, the total page
 * count. Unlike the sibling response classes, it does not extend BaseTowOutput.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.pritefen.xiaohuaguanjia.models.eventbean.PostList;

import java.util.ArrayList;

public class HotPoint {

    private int allPageNum;
    private ArrayList<PostList> invitationList;

    public int getAllPageNum() {
        return allPageNum;
    }

    public void setAllPageNum(int allPageNum) {
        this.allPageNum = allPageNum;
    }

    public ArrayList<PostList> getInvitationList() {
        return invitationList;
    }

    public void setInvitationList(ArrayList<PostList> invitationList) {
        this.invitationList = invitationList;
    }
}
