/*
 * Stands apart from BaseTowOutput, with its own code and data. Read data.ip only after code is 0,
 * because a failed reply may lack data, which leaves it null.
 */
package com.pritefen.xiaohuaguanjia.models.output;

/**
 * The public address service's reply: code 0 with data.ip on success.
 */
public class IpAddressRes {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String ip;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }
}
