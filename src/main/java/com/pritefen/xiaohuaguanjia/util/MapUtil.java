package com.pritefen.xiaohuaguanjia.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Joins request fields for signing.
 */
public class MapUtil {

    public static MapUtil newInstance() {
        return new MapUtil();
    }

    /**
     * The values joined with nothing between them, in the order of their field names, so that
     * the app and the server join the same fields alike.
     */
    public String concatValues(Map<String, Object> params) {
        StringBuilder joined = new StringBuilder();
        // TreeMap sorts by key, so {b=2, a=1} joins to "12". A null value is appended as "null",
        // and a null key throws.
        for (Object value : new TreeMap<>(params).values()) {
            joined.append(value);
        }
        return joined.toString();
    }
}
