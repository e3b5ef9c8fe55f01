/*
 * Plain holder of seven text fields for the device part of an event, each with a getter and
 * setter. Nothing here reads the device itself, so the caller must fill in every value.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * The device section of a tracked event.
 */
public class UADataDevice {

    private String device_key;
    private String os;
    private String os_version;
    private String manufacturer;
    private String model;
    /**
     * Screen height and width are text, not numbers: a pixel size such as 1920 is set as the
     * string "1920", and anything that reads them must parse it back.
     */
    private String screen_height;
    private String screen_width;

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public String getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }
}
