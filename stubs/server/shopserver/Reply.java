package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the shop's server: one reply envelope
 * {"status":"1"|"0"|"-1","message":"…","show_data":…}; show_data is [] when there is nothing.
 */
public class Reply {
    final String status;
    final String message;
    final Object data;

    Reply(String status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /** 1: success. */
    public static Reply ok(String message, Object data) {
        return new Reply("1", message, data);
    }

    public static Reply ok(Object data) {
        return ok("成功", data);
    }

    /** 0: refused, with a message the app shows. */
    public static Reply fail(String message) {
        return new Reply("0", message, null);
    }

    /** -1: the session is no longer valid. */
    public static Reply downline(String message) {
        return new Reply("-1", message, null);
    }

    public String toJson() {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("message", message);
        o.put("show_data", data == null ? new JSONArray() : data);
        return JSON.toJSONString(o);
    }
}
