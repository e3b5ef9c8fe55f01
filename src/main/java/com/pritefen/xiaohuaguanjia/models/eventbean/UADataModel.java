/*
 * Top level of one uploaded event: four text fields identify it and content carries its body, each
 * with a getter and setter.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * One tracked event as it is uploaded.
 */
public class UADataModel {

    private String seq_id;
    private String uuid;
    private String service;
    /**
     * time is text, so its format is whatever the caller sets; nothing here formats or checks it.
     */
    private String time;
    /**
     * content stays null until setContent is called.
     */
    private UADataContent content;

    public String getSeq_id() {
        return seq_id;
    }

    public void setSeq_id(String seq_id) {
        this.seq_id = seq_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public UADataContent getContent() {
        return content;
    }

    public void setContent(UADataContent content) {
        this.content = content;
    }
}
