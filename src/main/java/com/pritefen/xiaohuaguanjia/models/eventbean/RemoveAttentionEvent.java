/*
 * An event carrying an attention flag, a mutual-state code and a list position; each is a raw int
 * with no validation.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class RemoveAttentionEvent implements Serializable {

    private int isAttention;
    private int isMutual; // 1 为互相关注 2为我的关注
    /**
     * Defaults to 0, which is also the first list index, so an unset position cannot be told apart
     * from the first row.
     */
    private int position;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsMutual() {
        return isMutual;
    }

    public void setIsMutual(int isMutual) {
        this.isMutual = isMutual;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
