/*
 * Collects a flag, a message and an arbitrary data object, and renders them as JSON text through
 * fastjson in toString. Each constructor fills only the fields it takes and leaves the others null
 * or 0.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;

import java.io.Serializable;

public class JSOutput implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible edits;
     * changing it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 11L;
    // 返回的标识
    private int flag;
    // 返回的消息
    private String msg;
    // 返回的具体数据
    private Object data;


    public void setData(Object data) {
        this.data = data;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public JSOutput() {
        super();
    }

    public JSOutput(int flag) {
        super();
        this.flag = flag;
    }

    public JSOutput(int flag, String msg) {
        super();
        this.flag = flag;
        this.msg = msg;
    }


    /**
     * A String argument picks the (int, String) constructor instead, because it is more specific,
     * and a bare null does the same. To put a string into data, cast it to Object.
     */
    public JSOutput(int flag, Object data) {
        super();
        this.flag = flag;
        this.data = data;
    }


    /**
     * The filter replaces each null value with an empty string, so new JSOutput(1) renders msg and
     * data as "" instead of leaving them out. Non-null values, including data of any type, pass
     * through unchanged.
     */
    @Override
    public String toString() {
        // null values are serialized as empty strings
        return JSONObject.toJSONString(this, new ValueFilter() {
            @Override
            public Object process(Object obj, String name, Object value) {
                if (value == null) {
                    return "";
                } else {
                    return value;
                }
            }
        
        });
    }
}
