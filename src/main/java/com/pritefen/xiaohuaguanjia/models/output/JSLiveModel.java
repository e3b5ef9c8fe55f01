/*
 * Holds a single string, liveDetectImg, and implements Serializable so it can go through Java
 * serialization. The only constructor requires the value.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.io.Serializable;

public class JSLiveModel implements Serializable {

    private String liveDetectImg;//活体视频

    public void setLiveDetectImg(String liveDetectImg) {
        this.liveDetectImg = liveDetectImg;
    }

    public String getLiveDetectImg() {
        return liveDetectImg;
    }

    public JSLiveModel(String liveDetectImg) {
        this.liveDetectImg = liveDetectImg;
    }
}
