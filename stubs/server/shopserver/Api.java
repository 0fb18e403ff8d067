package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Stand-in for the shop's server: base of a module (Users, Index, Company, Enter). Each public
 * method {@code Reply action(Req r)} answers /index.php/Home/Module/action.
 */
public abstract class Api {
    protected final Store store;

    protected Api(Store store) {
        this.store = store;
    }

    protected static Reply ok(Object data) {
        return Reply.ok(data);
    }

    protected static Reply ok(String message, Object data) {
        return Reply.ok(message, data);
    }

    protected static Reply fail(String message) {
        return Reply.fail(message);
    }

    /** A JSON object of the given keys copied from a record ("" for a missing key). */
    protected static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            Object v = from.get(k);
            o.put(k, v == null ? "" : v);
        }
        return o;
    }

    /** The rows of the given 1-based page (page size 10). */
    protected static <T> List<T> page(List<T> rows, String page) {
        int p = 1;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException ignored) {
        }
        int from = Math.min(rows.size(), (p - 1) * 10);
        return rows.subList(from, Math.min(rows.size(), from + 10));
    }

    protected static JSONArray array(List<?> rows) {
        return new JSONArray(new java.util.ArrayList<Object>(rows));
    }
}
