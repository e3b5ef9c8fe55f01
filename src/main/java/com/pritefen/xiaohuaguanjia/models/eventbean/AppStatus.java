/*
 * Plain holder with six String fields and the int runMode, exposed only through getters and
 * setters. It has no constructor logic and is not Serializable, so each string stays null and
 * runMode stays 0 until a setter runs.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class AppStatus {
    /**
     * The order of the getter and setter pairs below differs from the field order; each pair
     * simply reads or writes its own field.
     */
    private String myself;
    private String agreementUrl;
    private String baseUrl;
    private String help;
    private String theApiKey;
    private String homepage;
    /**
     * runMode is the only numeric field here.
     */
    private int runMode;

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getMyself() {
        return myself;
    }

    public void setMyself(String myself) {
        this.myself = myself;
    }

    public String getTheApiKey() {
        return theApiKey;
    }

    public void setTheApiKey(String theApiKey) {
        this.theApiKey = theApiKey;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }
}
