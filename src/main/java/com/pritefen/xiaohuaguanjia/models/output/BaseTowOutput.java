package com.pritefen.xiaohuaguanjia.models.output;

import java.io.Serializable;

/**
 * The envelope of every server reply: flag tells success, msg the reason of a failure and tip a
 * message to show. The payload is declared by each subclass as its own typed data field.
 */
public class BaseTowOutput implements Serializable {

    /**
     * flag defaults to false, so a reply without it reads as a failure.
     */
    private boolean flag;
    private String msg;
    private String tip;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
