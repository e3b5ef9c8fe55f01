/*
 * Carries only the int id of the post to remove; it reads 0 if never set.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

/**
 * 删除帖子事件
 */

public class RemovePostEvent implements Serializable {
    private int invitationId;

    public int getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }
}
