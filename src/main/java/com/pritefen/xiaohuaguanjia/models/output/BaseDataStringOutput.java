/*
 * Envelope whose payload is a single string; data stays null when the reply carries none.
 */
package com.pritefen.xiaohuaguanjia.models.output;

public class BaseDataStringOutput extends BaseTowOutput {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
