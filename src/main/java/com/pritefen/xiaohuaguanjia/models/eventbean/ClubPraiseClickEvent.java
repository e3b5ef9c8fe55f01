/*
 * Carries a like on a post as four ints: which list it came from, the post ID, the like count and
 * the row index. Each is a plain field that defaults to 0 until set.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class ClubPraiseClickEvent implements Serializable {
    /**
     * 0 表示当前列表页面的数据
     * 1 表示我的帖子页面的数据
     */

    private int model;

    /**
     * 贴子ID
     */
    private int invitationId;

    /**
     * 赞的人数
     *
     */
    private int supporter;

    /**
     * 数据列表中的位置
     */
    private int position;

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public int getSupporter() {
        return supporter;
    }

    public void setSupporter(int supporter) {
        this.supporter = supporter;
    }

    /**
     * The index only points at the right row when it is read against the list that model selects;
     * on its own it is ambiguous.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
