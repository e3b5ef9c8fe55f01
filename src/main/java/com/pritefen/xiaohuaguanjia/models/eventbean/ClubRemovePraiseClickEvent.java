/*
 * Carries the removal of a like as four ints: list kind, post ID, like count and row index. Each
 * is 0 until set, and the class holds no logic of its own.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class ClubRemovePraiseClickEvent implements Serializable {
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

    /**
     * Returned exactly as the sender set it, because nothing here subtracts the removed like from
     * the count.
     */
    public int getSupporter() {
        return supporter;
    }

    public void setSupporter(int supporter) {
        this.supporter = supporter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
