package com.pritefen.xiaohuaguanjia.models.output;

/**
 * data is left to Gson's own types: a JSON object arrives as a map and a number as a Double.
 */
public class BaseDataObjectOutput extends BaseTowOutput {

    /**
     * Callers must check the runtime type before casting.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
