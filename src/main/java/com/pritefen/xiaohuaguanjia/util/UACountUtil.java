/*
 * Records a user-tracking event and sends it out. trackEvent fills the event's name, page and end
 * time, then fetchIpThenUpload asks an IP lookup service for the public address. Only inside that
 * callback does uploadEvent run: it reports the event to the Umeng analytics library and posts a
 * JSON form built by buildEventJson. The JSON gathers app, user, network, location and device
 * fields. It also chains events through stored values: each event reads the previous one's name,
 * page, end time and uuid, then stores its own for the next.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataApp;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataContent;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataDevice;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataEvents;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataModel;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataNetwork;
import com.pritefen.xiaohuaguanjia.models.eventbean.UADataUser;
import com.pritefen.xiaohuaguanjia.models.output.IpAddressRes;
import com.pritefen.xiaohuaguanjia.myinterface.OkHttpPublicInterface;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 统计用户轨迹
 */

public class UACountUtil {
    /**
     * Keeps the last public address the lookup returned. It starts empty and is only overwritten
     * on a successful lookup, so a failed lookup reuses the older value.
     */
    private static String ipAddress = "";

    public static void trackEvent(Context context, String currentEvent, String currentPage){
        // A null context falls back to the static MainGroupActivity.instance.
        final Context trackingContext = context==null ? MainGroupActivity.instance : context;
        final UADataEvents events = new UADataEvents();
        events.setCurrent_event(currentEvent);
        // Drops the first character of the page name, e.g. "/home" becomes "home"; an empty or
        // null page throws before anything is sent.
        events.setCurrent_page(currentPage.substring(1));
        // The end time is in whole seconds; buildEventJson later stores it as the next event's
        // start time.
        events.setEnd_time(System.currentTimeMillis()/1000L);
        events.setEvent_remark("");
        // 先获取公网ip，再上传事件
        fetchIpThenUpload(trackingContext, events);
    }

    /**
     * 上传事件客户端埋点数据至服务器
     *
     * @param events 事件
     */
    private static void uploadEvent(UADataEvents events, Context context) {
        // The analytics event id is the event name followed by the page, e.g. "click" and "home"
        // give "clickhome".
        String eventID = events.getCurrent_event() + events.getCurrent_page();
        MobclickAgent.onEvent(context, eventID);
        HashMap<String, Object> params = new HashMap<>();
        // Building the JSON also rewrites the stored previous-event values, so each call advances
        // the chain even if the post later fails.
        String eventsJsonStr = buildEventJson(context, events);
        params.put("u_vs",eventsJsonStr);
        Log.d("----打点统计数据json---->>>>", eventsJsonStr);

        // The form carries one field, u_vs, holding the JSON text; the callback only prints the
        // response.
        OkHttpUtil.postForm(context, params, false, "https://www.tracking.example:8080/mobile/app/userTrack",new OkHttpPublicInterface() {
            @Override
            public void onResult(String result) {
                System.out.println("--btnCount-->"+result);
            }
        });
    }

    /**
     * Builds the UADataModel with a fresh random uuid and a seconds timestamp at the top, plus a
     * content block holding app, device, events, network and user parts.
     */
    private static String buildEventJson(Context context, UADataEvents events) {
        UADataModel um = new UADataModel();
        um.setSeq_id("");
        um.setUuid(UUID.randomUUID().toString());
        um.setService("");
        um.setTime(String.valueOf(System.currentTimeMillis()/1000)); //时间戳
        //content
        UADataContent content = new UADataContent();
        UADataApp app = new UADataApp();
        UADataUser user = new UADataUser();
        UADataNetwork network = new UADataNetwork();
        UADataDevice device = new UADataDevice();

        String deviceInfo = DeviceInfo.getPhoneModel() + ";-ANDROID-" + DeviceInfo.getSystemVersion();
        app.setUser_agent(deviceInfo);
        app.setGap("1");
        // big_app_id is the part of the short version name before the first dot, e.g. "3.2" gives
        // "3"; a name with no dot is used whole.
        app.setBig_app_id(CommonUtil.getShortVersionName(context).split("\\.")[0]);
        app.setApp_id("jbrj_xhgj");
        app.setPlat("1");
        app.setVersion(CommonUtil.getVersionName(context));
        app.setChannel("小花管家"); //渠道

        user.setMobile(SPUtil.getString("mobile"));//登录用户手机号
        user.setUser_name(SPUtil.getString("nick_name"));//登录用户昵称
        user.setUser_id(SPUtil.getString("user_id"));
        String channelName = CommonUtil.getMetaDataString(context, "UMENG_CHANNEL");// 获取渠道号
        // A missing or empty channel meta-data value is reported as "test".
        user.setOriginal_channel(TextUtils.isEmpty(channelName)?"test":channelName);//安装渠道

        network.setCarrier(getCarrierName(context));
        network.setNetwork_type(getNetworkType(context));
        // The wifi flag mirrors getNetworkType: it is "true" only when that returns "2".
        if ("2".equals(getNetworkType(context))){
            network.setWifi("true");
        }else {
            network.setWifi("false");
        }
        // Uses the address saved by the latest successful lookup, or the empty string if none has
        // succeeded yet.
        network.setIp(ipAddress);
        network.setWifi_bssid(getWifiBssid(context));
        network.setWifi_ssid(getWifiSsid(context));

        //定位信息
        network.setLng(SPUtil.getString("longitude"));
        network.setLat(SPUtil.getString("latitude"));
        network.setProvince(SPUtil.getString("province"));
        network.setCity(SPUtil.getString("city"));
        network.setCity_code(SPUtil.getString("city_code"));

        device.setDevice_key(DeviceInfo.getDeviceId(context));
        device.setOs("ANDROID");
        device.setOs_version(DeviceInfo.getSystemVersion());
        device.setManufacturer(android.os.Build.BRAND);
        device.setModel(DeviceInfo.getPhoneModel());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        device.setScreen_height(String.valueOf(height));
        device.setScreen_width(String.valueOf(width));

        // The previous event and page come from the values the prior event stored; on the first
        // event they are empty strings.
        if (!TextUtils.isEmpty(SPUtil.getString("previousEvents"))){
            events.setPrevious_event(SPUtil.getString("previousEvents"));
        }else{
            events.setPrevious_event("");
        }
        if (!TextUtils.isEmpty(SPUtil.getString("previousEventsPage"))){
            events.setPrevious_page(SPUtil.getString("previousEventsPage"));
        }else{
            events.setPrevious_page("");
        }
        // The start time is the prior event's end time. It becomes 0 when nothing was stored or
        // when both events ended in the same second, e.g. stored 1000 and current end 1000 gives
        // 0.
        if (SPUtil.getLong("startTime") > 0 && SPUtil.getLong("startTime") != events.getEnd_time()){
            events.setStart_time(SPUtil.getLong("startTime"));
        }else {
            events.setStart_time(0L);
        }
        // The previous uuid is the one stored by the last event, or an empty string when none is
        // stored yet.
        if (!TextUtils.isEmpty(SPUtil.getString("uuid")) && !SPUtil.getString("uuid").equals(um.getUuid())){
            events.setPrevious_uuid(SPUtil.getString("uuid"));
        }else {

            events.setPrevious_uuid("");
        }
        // These writes come after all the reads above; if they ran earlier, the event would name
        // itself as its own predecessor.
        SPUtil.putValue("previousEvents", events.getCurrent_event());
        SPUtil.putValue("previousEventsPage", events.getCurrent_page());
        SPUtil.putValue("startTime", events.getEnd_time());
        SPUtil.putValue("uuid", um.getUuid());

        content.setApp(app);
        content.setDevice(device);
        content.setEvents(events);
        content.setNetwork(network);
        content.setUser(user);
        um.setContent(content);

        // fastjson omits null fields by default; this filter turns every null value into "" so
        // each key is still present in the output.
        return JSONObject.toJSONString(um, new ValueFilter() {
            @Override
            public Object process(Object o, String s, Object value) {
                //把null变成空字符串
                if(value == null){
                    return "";
                }
                return value;
            }
        });
    }

    /**
     * 获取运营商名
     *
     * @param ctx 上下文环境
     * @return 获取当前手机号运营商名
     */
    private static String getCarrierName(Context ctx) {
        // Maps the SIM operator code to one of three carrier labels by exact match against the
        // listed codes; an unknown or null code gives "".
        String carrierName = "";
        TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorId = manager.getSimOperator();
        if (operatorId != null) {
            if (operatorId.equals("46000") || operatorId.equals("46002") || operatorId.equals("46007")) {
                // 中国移动
                carrierName = "中国移动";
            } else if (operatorId.equals("46001")) {
                // 中国联通
                carrierName = "中国联通";
            } else if (operatorId.equals("46003")) {
                // 中国电信
                carrierName = "中国电信";
            } else {
                carrierName = "";
            }
        }
        return carrierName;
    }

    /**
     * 1 2G/3G/4G、2 wifi、0 net unavailable
     *
     * @param ctx
     * @return String
     */
    private static String getNetworkType(Context ctx) {
        // Returns "0" with no usable network, "2" for Wi-Fi and "1" for any other active
        // connection type.
        String netType = "0";    //无网络
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "2";    //WiFi
                return netType;
            }
            netType = "1";
        }
        return netType;
    }
    /**
     * 获取wifi Bssid
     *
     * @param context 环境
     * @return get wifi Bssid
     */
    public static String getWifiBssid(Context context) {
        String bssid = null;
        // 获取WifiManager
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // Returns the connected BSSID only when it also appears in the latest scan results.
            // With no results, no connection info or no match, the result is "".
            List<ScanResult> results = wifiManager.getScanResults();
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (results != null && connectionInfo != null && connectionInfo.getBSSID() != null) {
                for (int i = 0; i < results.size(); i++) {
                    ScanResult result = results.get(i);
                    if (connectionInfo.getBSSID().equals(result.BSSID)) {
                        bssid = result.BSSID;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(bssid)) {
            return "";
        } else {
            return bssid;
        }
    }

    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null){
            if (!TextUtils.isEmpty(wifiManager.getConnectionInfo().getSSID())){
                return wifiManager.getConnectionInfo().getSSID();
            }else {
                return "";
            }
        }else{
            return "";
        }
    }

    public static String getLocalIp(Context context) {
        try {
            // Returns the first non-loopback address found, checking interfaces in enumeration
            // order, so it may be IPv4 or IPv6. It returns "" when there is none or the lookup
            // throws SocketException.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress address = enumIpAddr.nextElement();
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    System.out.println(hostAddress);
                    return hostAddress;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static void fetchIpThenUpload(final Context context, final UADataEvents events){
        // The request is sent with an empty parameter map. On a response with code 0 the ip is
        // saved, and the upload follows either way.
        OkHttpUtil.getIpAddress(context, new HashMap<String, Object>(), false, "http://ip.taobao.com/service/getIpInfo.php?ip=myip", new OkHttpPublicInterface() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    IpAddressRes bean = gson.fromJson(result, IpAddressRes.class);
                    if (bean.getCode() == 0) {
                        //保存接口返回的当前ip地址
                        ipAddress = bean.getData().getIp();
                    }
                    // The upload sits inside the try, so a response that fails to parse, or any
                    // exception while building or posting, is only logged and the event is
                    // dropped.
                    uploadEvent(events, context);
                } catch (Exception e) {
                    Log.e("test", "打点解析错误....");
                }
            }
        });
    }
}
