/*
 * Gathers app, device, screen and network details as text fields that are set one by one and read
 * back unchanged. No method fills them from the device or checks their format. Callers supply
 * every value, and each unset field stays null. Unlike most beans beside it, the class is not
 * Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class InformationParam {

    private String appver;      // 应用版本号
    private String network;     // 网络：WIFI 为WIFI网络、GPRS为手机网络
    /**
     * The flag is a text code, "2" or "1", not a boolean. An unset field is null, which is neither
     * code.
     */
    private String is;          // 是否 ：2是（帧动画），1否（默认效果）
    private String ver;         // 接口版本号
    /**
     * Platform and device type are numeric codes kept as text, so a caller compares them with
     * equals rather than with ==.
     */
    private String os;          // 	应用类型 : 1、ANDROID 2  IOS 3 WEB
    private String deviceid;    // 	手机IEME号
    private String devicetype;  // 应用类型   1.  phone 2. ipad
    private String vendor;      // 手机商
    private String model;       // 	手机型号
    /**
     * The pixel sizes are text, so numbers must be formatted before they are set and parsed after
     * they are read.
     */
    private String  devicewidth ;// 	手机可用宽度（px）
    private String deviceheight;// 	手机可用高度（px）
    /**
     * Kept separately from deviceid, even though the deviceid comment also describes an IMEI. Each
     * field has its own setter, and neither fills the other.
     */
    private String imei;
    private String osver;       // 操作系统版本号
    private String mac;         // 手机mac
    private String operatortype;// 	运营商：移动、联通、电信
    private String typeid;      // 	随身管家：4
    private String softname;    // 	app名称
    private String ttaccid;
    private String density;     //	屏幕密度（倍数tv等电视终端不一定是这个分辨力结果）
    private String dip;         // 虚拟分辨率（tv等电视终端不一定是这个分辨力结果）
    /**
     * Expects "0" or "90" as text. Nothing here rejects other values.
     */
    private String orientation; // 上下左右，竖屏返回0，横屏返回90

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getSoftname() {
        return softname;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getIs() {
        return is;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDevicewidth() {
        return devicewidth;
    }

    public void setDevicewidth(String devicewidth) {
        this.devicewidth = devicewidth;
    }

    public String getDeviceheight() {
        return deviceheight;
    }

    public void setDeviceheight(String deviceheight) {
        this.deviceheight = deviceheight;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOsver() {
        return osver;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getOperatortype() {
        return operatortype;
    }

    public void setOperatortype(String operatortype) {
        this.operatortype = operatortype;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getTtaccid() {
        return ttaccid;
    }

    public void setTtaccid(String ttaccid) {
        this.ttaccid = ttaccid;
    }

    public String getDip() {
        return dip;
    }

    public void setDip(String dip) {
        this.dip = dip;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
