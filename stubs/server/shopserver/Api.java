package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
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

    /** The name of a row of a list table (classify, refund_types ...), "" when there is none. */
    protected String name(String table, String id) {
        JSONObject row = store.byId(table, id);
        return row == null ? "" : row.getString("name");
    }

    /** A money field that must be above 0; refused otherwise. */
    protected static BigDecimal amount(Req r, String field) {
        BigDecimal money = Store.num(r.get(field));
        if (money.signum() <= 0) throw new Refused("请输入正确的金额");
        return money;
    }

    /** The user's bound bank card; refused when there is none. */
    protected JSONObject card(String uid) {
        JSONObject c = store.find("cards", "uid", uid);
        if (c == null) throw new Refused("请先绑定银行卡");
        return c;
    }

    /** Sends the code for binding a card to the card's mobile. */
    protected Reply sendCardCode(Req r) {
        r.user();
        r.need("card_no", "请输入银行卡号");
        store.sendSms(r.need("mobile", "请输入预留手机号"));
        return ok("验证码已发送", null);
    }

    /** Binds the card with the code; the bank comes from the card number. */
    protected Reply bindCard(Req r, String holderField) {
        String uid = r.user().getString("uid");
        String username = r.need(holderField, "请输入持卡人姓名");
        String idcard = r.need("idcard", "请输入身份证号码");
        String cardNo = r.get("card_no");
        String mobile = r.get("mobile");
        if (cardNo == null || mobile == null) return fail("请先获取验证码");
        if (!store.checkSms(mobile, r.need("code", "请输入验证码"))) return fail("验证码错误");
        String bank = "银行卡";
        for (JSONObject b : store.table("banks")) {
            if (cardNo.startsWith(b.getString("prefix"))) bank = b.getString("name");
        }
        JSONObject c = store.find("cards", "uid", uid);
        if (c == null) {
            c = new JSONObject(true);
            c.put("uid", uid);
            store.insert("cards", c);
        }
        c.put("bind_bank_id", bank);
        c.put("card_no", cardNo);
        c.put("card_username", username);
        c.put("card_mobile", mobile);
        c.put("idcard", idcard);
        return ok("绑定成功", null);
    }
}
