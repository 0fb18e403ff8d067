package com.android.frame.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.bean.ResultInfo;

import java.util.List;

/**
 * Reads the server's reply envelope {"status","message","show_data"}.
 */
public final class AppJsonUtil {

    /**
     * Null when json parses to no object. status and message stay null when their keys are
     * missing.
     */
    public static ResultInfo getResultInfo(String json) {
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return null;
        }
        ResultInfo info = new ResultInfo();
        info.setStatus(object.getString("status"));
        info.setMessage(object.getString("message"));
        // A missing show_data becomes "", so show_data is never null.
        Object data = object.get("show_data");
        // A plain string keeps its own text; anything else keeps its JSON text.
        info.setShow_data(data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data));
        return info;
    }

    /** show_data as an object of cls; null when show_data is empty. */
    public static <T> T getObject(String json, Class<T> cls) {
        return JSON.parseObject(getResultInfo(json).getShow_data(), cls);
    }

    /** A key of the show_data object, "" when missing. */
    public static String getString(String json, String key) {
        // Unlike the other readers this one does not build a ResultInfo. When show_data is an
        // array or a string, the result is "".
        Object data = JSON.parseObject(json).get("show_data");
        if (data instanceof JSONObject) {
            String value = ((JSONObject) data).getString(key);
            return value == null ? "" : value;
        }
        return "";
    }

    /** show_data as a list of cls. */
    public static <T> List<T> getArrayList(String json, Class<T> cls) {
        // show_data is parsed again from its JSON text, so it has to hold a JSON array.
        return JSON.parseArray(getResultInfo(json).getShow_data(), cls);
    }
}
