/*
 * Plain holder of eleven text fields for the network and location part of an event, each with a
 * getter and setter and no checks, so a field that is never set stays null.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * The network section of a tracked event.
 */
public class UADataNetwork {

    private String carrier;
    private String network_type;
    /**
     * wifi is text, not a boolean, so the caller chooses how on and off are written.
     */
    private String wifi;
    private String ip;
    private String wifi_bssid;
    private String wifi_ssid;
    /**
     * Longitude and latitude are kept as text: a coordinate such as 121.47 is set as "121.47", and
     * any distance math must parse it first.
     */
    private String lng;
    private String lat;
    /**
     * province, city and city_code are independent fields; nothing here keeps them consistent with
     * each other or with the coordinates.
     */
    private String province;
    private String city;
    private String city_code;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getWifi_bssid() {
        return wifi_bssid;
    }

    public void setWifi_bssid(String wifi_bssid) {
        this.wifi_bssid = wifi_bssid;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }
}
