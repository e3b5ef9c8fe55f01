/*
 * Holds isAttention, isMutual and position as plain ints, each 0 until set, with getters and
 * setters only. Being Serializable, an instance can travel through Java serialization, for example
 * as an Intent extra.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class AddAttentionEvent implements Serializable{
    private int  isAttention;
   private int  isMutual;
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
