package com.moxie.client.model;

/**
 * Stand-in for the Moxie SDK's task parameters (the SDK is not served): who the task is for,
 * which kind of data it collects and how the SDK's screens look.
 */
public class MxParam {

    private String userId;
    private String apiKey;
    private String function;
    private String bannerBgColor;
    private String themeColor;
    private String bannerTxtColor;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setBannerBgColor(String bannerBgColor) {
        this.bannerBgColor = bannerBgColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setBannerTxtColor(String bannerTxtColor) {
        this.bannerTxtColor = bannerTxtColor;
    }
}
