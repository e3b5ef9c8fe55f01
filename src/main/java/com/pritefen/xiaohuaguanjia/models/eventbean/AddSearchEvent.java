/*
 * Has the same shape as AddAttentionEvent: isAttention, isMutual and position as ints, each 0
 * until set, exposed by getters and setters. It is Serializable, so it can be passed through Java
 * serialization, for example in Intent extras.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class AddSearchEvent implements Serializable{
    private int  isAttention;
   private  int  isMutual;
    private int  position;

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
