/*
 * Handles the user-side shop requests against an in-memory Store: each public method reads a Req,
 * reads or changes Store tables such as users, addresses, cards, payments, orders and fan_log, and
 * answers with ok or fail. Some requests depend on an earlier call: checkCode adds "reg:" plus the
 * mobile to store.verified, register requires that entry and then removes it, and checkCodemsg and
 * findSetpwd pair the same way with "find:". sendPaymsg records in payMobiles which mobile the
 * code went to, and setPayPwd checks the code against that mobile. login gives the user a new
 * random token.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static shopserver.Store.fmt;
import static shopserver.Store.num;

/**
 * Stand-in for the shop's server: the Users module (www.shop.example): accounts, profile,
 * addresses, bank card, balance, recharge, withdrawal, the buyer's orders, sharing and agency.
 */
public class UsersApi extends Api {
    /** The mobile each user's last pay-password code went to. */
    private final Map<String, String> payMobiles = new HashMap<>();

    public UsersApi(Store store) {
        super(store);
    }

    /** The UserInfo the app stores after login, register and index. */
    private JSONObject userInfo(JSONObject u) {
        String uid = u.getString("uid");
        JSONObject o = pick(u, "uid", "token", "mobile", "username", "avatar", "intro", "money", "xiantao_balance",
                "tjr", "is_agent", "light_status");
        o.put("is_paypwd", u.getString("paypwd").isEmpty() ? "0" : "1");
        o.put("is_bind", store.find("cards", "uid", uid) == null ? "0" : "1");
        o.put("total_fan_money", fmt(Store.sum(store.where("fan_log", "uid", uid), "money")));
        o.put("total_order_money", fmt(store.consumption(uid)));
        o.put("order_delivery", String.valueOf(orders(uid, "4").size()));
        o.put("order_receipt", String.valueOf(orders(uid, "6").size()));
        o.put("order_refund", String.valueOf(orders(uid, "1").size()));
        return o;
    }

    /** The user's orders in a status (null: all), newest first. */
    private List<JSONObject> orders(String uid, String status) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : store.where("orders", "uid", uid)) {
            if (status == null || status.equals(o.getString("status"))) rows.add(0, o);
        }
        return rows;
    }

    private static String mobile(Req r) {
        return r.need("mobile", "请输入手机号码");
    }

    private static String newPassword(Req r) {
        String password = r.need("password", "请输入密码");
        if (!password.equals(r.get("repassword"))) throw new Refused("两次输入的密码不一致");
        return password;
    }

    // ---- account

    public Reply sendMsg(Req r) {
        String mobile = mobile(r);
        if (store.userByMobile(mobile) != null) return fail("该手机号已注册");
        store.sendSms(mobile);
        return ok("验证码已发送", null);
    }

    public Reply checkCode(Req r) {
        String mobile = mobile(r);
        if (!store.checkSms(mobile, r.need("code", "请输入验证码"))) return fail("验证码错误");
        if (store.userByMobile(r.need("tjr", "请输入邀请人手机号码")) == null) return fail("邀请人不存在");
        store.verified.add("reg:" + mobile);
        return ok("验证成功", null);
    }

    public Reply register(Req r) {
        String mobile = mobile(r);
        if (!store.verified.contains("reg:" + mobile)) return fail("请先获取并验证手机验证码");
        if (store.userByMobile(mobile) != null) return fail("该手机号已注册");
        String username = r.need("username", "请输入姓名");
        String tjr = r.str("tjr");
        if (!tjr.isEmpty() && store.userByMobile(tjr) == null) return fail("邀请人不存在");
        String password = newPassword(r);
        JSONObject u = new JSONObject(true);
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("paypwd", "");
        u.put("username", username);
        u.put("avatar", store.setting("default_avatar"));
        u.put("intro", "");
        u.put("tjr", tjr);
        u.put("token", "");
        u.put("money", "0.00");
        u.put("xiantao_balance", "0.00");
        u.put("is_agent", "0");
        u.put("light_status", "0");
        store.insert("users", u);
        store.verified.remove("reg:" + mobile);
        return ok("注册成功", userInfo(u));
    }

    public Reply sendFindmsg(Req r) {
        String mobile = mobile(r);
        if (store.userByMobile(mobile) == null) return fail("该手机号未注册");
        store.sendSms(mobile);
        return ok("验证码已发送", null);
    }

    public Reply checkCodemsg(Req r) {
        String mobile = mobile(r);
        if (!store.checkSms(mobile, r.need("code", "请输入验证码"))) return fail("验证码错误");
        store.verified.add("find:" + mobile);
        return ok("验证成功", null);
    }

    public Reply findSetpwd(Req r) {
        String mobile = mobile(r);
        JSONObject u = store.userByMobile(mobile);
        if (u == null) return fail("该手机号未注册");
        if (!store.verified.contains("find:" + mobile)) return fail("请先获取并验证手机验证码");
        u.put("password", newPassword(r));
        store.verified.remove("find:" + mobile);
        return ok("密码设置成功，请登录", null);
    }

    public Reply login(Req r) {
        JSONObject u = store.userByMobile(mobile(r));
        if (u == null || !u.getString("password").equals(r.get("password"))) return fail("账号或密码错误");
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        return ok("登录成功", userInfo(u));
    }

    public Reply index(Req r) {
        return ok(userInfo(r.user()));
    }

    public Reply editUser(Req r) {
        JSONObject u = r.user();
        if (r.get("username") != null) u.put("username", r.get("username"));
        u.put("intro", r.str("intro"));
        if (r.file("avatar") != null) u.put("avatar", store.saveFile(r.file("avatar")));
        return ok("修改成功", userInfo(u));
    }

    public Reply editPwd(Req r) {
        JSONObject u = r.user();
        String old = r.need("oldpassword", "请输入原密码");
        if (!u.getString("password").equals(old)) return fail("原密码错误");
        u.put("password", newPassword(r));
        return ok("修改成功", null);
    }

    // ---- addresses

    private JSONObject ownAddress(Req r) {
        JSONObject a = store.byId("addresses", r.get("id"));
        if (a == null || !a.getString("uid").equals(r.user().getString("uid"))) throw new Refused("地址不存在");
        return a;
    }

    public Reply address(Req r) {
        JSONArray rows = new JSONArray();
        for (JSONObject a : store.where("addresses", "uid", r.user().getString("uid"))) {
            JSONObject row = pick(a, "id", "username", "mobile", "address", "is_default");
            if (a.getString("is_default").equals("1")) rows.add(0, row);
            else rows.add(row);
        }
        return ok(rows);
    }

    public Reply addAddress(Req r) {
        String uid = r.user().getString("uid");
        JSONObject a = new JSONObject(true);
        a.put("uid", uid);
        a.put("username", r.need("username", "请输入收货人姓名"));
        a.put("mobile", r.need("mobile", "请输入手机号码"));
        a.put("address", r.need("address", "请输入详细地址"));
        a.put("is_default", store.where("addresses", "uid", uid).isEmpty() ? "1" : "0");
        store.insert("addresses", a);
        return ok("添加成功", null);
    }

    public Reply delAddress(Req r) {
        JSONObject a = ownAddress(r);
        store.table("addresses").remove(a);
        List<JSONObject> rest = store.where("addresses", "uid", a.getString("uid"));
        if (a.getString("is_default").equals("1") && !rest.isEmpty()) rest.get(0).put("is_default", "1");
        return ok("删除成功", null);
    }

    public Reply editAddress(Req r) {
        JSONObject a = ownAddress(r);
        a.put("username", r.need("username", "请输入收货人姓名"));
        a.put("mobile", r.need("mobile", "请输入手机号码"));
        a.put("address", r.need("address", "请输入详细地址"));
        return ok("修改成功", null);
    }

    public Reply setAddress(Req r) {
        JSONObject a = ownAddress(r);
        for (JSONObject other : store.where("addresses", "uid", a.getString("uid"))) other.put("is_default", "0");
        a.put("is_default", "1");
        return ok("设置成功", null);
    }

    // ---- bank card

    public Reply bank(Req r) {
        JSONObject c = store.find("cards", "uid", r.user().getString("uid"));
        return ok(c == null ? null : pick(c, "bind_bank_id", "card_no", "card_username", "card_mobile"));
    }

    public Reply bindCode(Req r) {
        return sendCardCode(r);
    }

    public Reply bindCard(Req r) {
        return bindCard(r, "username");
    }

    // ---- balance, recharge, withdrawal

    private Reply balanceList(Req r, String table) {
        JSONObject u = r.user();
        List<JSONObject> rows = store.where(table, "uid", u.getString("uid"));
        Collections.reverse(rows);
        JSONArray list = new JSONArray();
        for (JSONObject row : page(rows, r.str("page"))) list.add(pick(row, "event", "update_time", "type", "money"));
        JSONObject o = new JSONObject(true);
        o.put("balance", u.getString("money"));
        o.put("xiantao_balance", u.getString("xiantao_balance"));
        o.put("balance_list", list);
        return ok(o);
    }

    public Reply balance(Req r) {
        return balanceList(r, "balance_log");
    }

    public Reply xiantaoBalance(Req r) {
        return balanceList(r, "xiantao_log");
    }

    public Reply recharge(Req r) {
        String uid = r.user().getString("uid");
        BigDecimal money = amount(r, "money");
        String payType = r.str("pay_type");
        if (!payType.equals("1") && !payType.equals("2")) return fail("请选择支付方式");
        return ok(store.payParams(store.newPayment(uid, "recharge", money, payType, "")));
    }

    public Reply bindPayCode(Req r) {
        JSONObject c = card(r.user().getString("uid"));
        amount(r, "money");
        store.sendSms(c.getString("card_mobile"));
        return ok("验证码已发送", null);
    }

    public Reply bindPay(Req r) {
        String uid = r.user().getString("uid");
        JSONObject c = card(uid);
        BigDecimal money = amount(r, "money");
        if (!store.checkSms(c.getString("card_mobile"), r.need("code", "请输入验证码"))) return fail("验证码错误");
        store.paid(store.newPayment(uid, "recharge", money, "4", "").getString("order_sn"));
        return ok("充值成功", null);
    }

    public Reply withdrawal(Req r) {
        JSONObject u = r.user();
        JSONObject c = store.find("cards", "uid", u.getString("uid"));
        JSONObject o = new JSONObject(true);
        o.put("card_no", c == null ? "" : c.getString("card_no"));
        o.put("bank_id", c == null ? "" : c.getString("bind_bank_id"));
        o.put("money", u.getString("money"));
        return ok(o);
    }

    public Reply withdrawalAdd(Req r) {
        JSONObject u = r.user();
        JSONObject c = store.find("cards", "uid", u.getString("uid"));
        if (c == null) return fail("请先添加银行卡");
        BigDecimal money = amount(r, "money");
        store.checkPaypwd(u, r.get("paypwd"));
        store.debit(u, money, "提现");
        JSONObject w = new JSONObject(true);
        w.put("uid", u.getString("uid"));
        w.put("money", fmt(money));
        w.put("card_no", c.getString("card_no"));
        w.put("status", "0");
        w.put("create_time", Store.now());
        store.insert("withdrawals", w);
        return ok("提现申请已提交", null);
    }

    public Reply isPay(Req r) {
        JSONObject p = store.find("payments", "order_sn", r.get("order_sn"));
        if (p == null || !p.getString("uid").equals(r.user().getString("uid"))) return fail("订单不存在");
        JSONObject o = new JSONObject(true);
        o.put("status", p.getString("status"));
        return ok(o);
    }

    public Reply setPayPwd(Req r) {
        JSONObject u = r.user();
        String mobile = payMobiles.get(u.getString("uid"));
        if (!store.checkSms(mobile, r.need("code", "请输入验证码"))) return fail("验证码错误");
        String paypwd = r.need("paypwd", "请输入支付密码");
        if (!paypwd.equals(r.get("repaypwd"))) return fail("两次输入的支付密码不一致");
        u.put("paypwd", paypwd);
        return ok("支付密码设置成功", null);
    }

    public Reply sendPaymsg(Req r) {
        JSONObject u = r.user();
        String mobile = r.get("mobile") == null ? u.getString("mobile") : r.get("mobile");
        payMobiles.put(u.getString("uid"), mobile);
        store.sendSms(mobile);
        return ok("验证码已发送", null);
    }

    // ---- the buyer's orders (list status: 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 退款待确认)

    private static final String[] STATUS_TEXT = {"", "退款审核中", "退款成功", "退款失败", "待发货", "待付款", "已发货", "已完成", "已关闭"};
    private static final String[] LIST_STATUS = {"", "5", "6", "4", "2", "1", "3", "4", "7"};

    public Reply order(Req r) {
        String uid = r.user().getString("uid");
        String type = r.str("type");
        String status = type.equals("1") ? "4" : type.equals("2") ? "6" : type.equals("3") ? "1" : null;
        JSONArray rows = new JSONArray();
        for (JSONObject o : orders(uid, status)) {
            int s = Integer.parseInt(o.getString("status"));
            JSONObject row = pick(o, "id", "order_sn", "goods_images", "goods_title", "goods_price", "format",
                    "order_amount", "goods_num", "create_time");
            row.put("status", LIST_STATUS[s]);
            row.put("status_text", STATUS_TEXT[s]);
            row.put("shipping_status", !o.getString("confirm_time").isEmpty() ? "3" : !o.getString("shipping_time").isEmpty() ? "2" : "1");
            row.put("refund_status", s == 1 ? "1" : s == 2 ? "2" : "0");
            rows.add(row);
        }
        return ok(rows);
    }

    private JSONObject ownOrder(Req r, String status) {
        JSONObject o = store.find("orders", "order_sn", r.get("order_sn"));
        if (o == null || !o.getString("uid").equals(r.user().getString("uid"))) throw new Refused("订单不存在");
        if (!o.getString("status").equals(status)) throw new Refused("订单状态已改变，请刷新");
        return o;
    }

    public Reply confirm(Req r) {
        store.orderDone(ownOrder(r, "6"));
        return ok("确认收货成功", null);
    }

    public Reply confirmRerund(Req r) {
        JSONObject o = ownOrder(r, "1");
        BigDecimal money = num(o.getString("refund_goods"));
        BigDecimal rest = num(o.getString("order_amount")).subtract(money);
        o.put("status", "2");
        store.credit(r.user(), money, "订单退款 " + o.getString("order_sn"));
        // A part refund: the rest of the order's money goes to the shop.
        if (rest.signum() > 0) store.income(o.getString("company_uid"), "+", rest, "订单收入 " + o.getString("order_sn"));
        return ok("已确认退款", null);
    }

    // ---- sharing (fans: users whose tjr is my mobile; their fans are my second level)

    private List<JSONObject> fans(JSONObject u) {
        return store.where("users", "tjr", u.getString("mobile"));
    }

    /** Share commissions the user earned from one buyer's orders. */
    private BigDecimal earned(String uid, String fromUid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject f : store.where("fan_log", "uid", uid)) {
            if (f.getString("from_uid").equals(fromUid) && !f.getString("level").equals("agent")) sum = sum.add(num(f.getString("money")));
        }
        return sum;
    }

    /** My commissions of a level; buyerIsAgent "1" or "0" keeps those from agents or members, null all. */
    private BigDecimal sumLevel(String uid, String level, String buyerIsAgent) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject f : store.where("fan_log", "uid", uid)) {
            if (f.getString("level").equals(level) && (buyerIsAgent == null
                    || store.user(f.getString("from_uid")).getString("is_agent").equals(buyerIsAgent))) sum = sum.add(num(f.getString("money")));
        }
        return sum;
    }

    /** The money of a log's "+" rows for the user. */
    private BigDecimal plus(String table, String uid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject l : store.where(table, "uid", uid)) {
            if (l.getString("type").equals("+")) sum = sum.add(num(l.getString("money")));
        }
        return sum;
    }

    public Reply shareProfile(Req r) {
        JSONObject u = r.user();
        String uid = u.getString("uid");
        List<JSONObject> one = fans(u);
        List<JSONObject> two = new ArrayList<>();
        for (JSONObject f : one) two.addAll(fans(f));
        int agents = 0;
        for (JSONObject f : one) if (f.getString("is_agent").equals("1")) agents++;
        for (JSONObject f : two) if (f.getString("is_agent").equals("1")) agents++;
        BigDecimal recharge = BigDecimal.ZERO;
        for (JSONObject p : store.where("payments", "uid", uid)) {
            if (p.getString("kind").equals("recharge") && p.getString("status").equals("1")) recharge = recharge.add(num(p.getString("money")));
        }
        BigDecimal transfer = BigDecimal.ZERO;
        for (JSONObject s : store.where("scan_pays", "uid", uid)) {
            if (s.getString("status").equals("1")) transfer = transfer.add(num(s.getString("money")));
        }
        JSONObject o = new JSONObject(true);
        o.put("id", uid);
        o.put("one_fan", fmt(sumLevel(uid, "1", "0")));
        o.put("two_fan", fmt(sumLevel(uid, "2", "0")));
        o.put("total_fan_num", String.valueOf(one.size() + two.size()));
        o.put("agent_num", String.valueOf(agents));
        o.put("agent_money", fmt(sumLevel(uid, "agent", null)));
        // Recharges and the shop's income.
        o.put("recharge_money", fmt(recharge.add(plus("income_log", uid))));
        o.put("withdraw_money", fmt(Store.sum(store.where("withdrawals", "uid", uid), "money")));
        // Other income: balance credits that are neither recharges nor commissions (refunds).
        o.put("total_order_money", fmt(plus("balance_log", uid).subtract(recharge)
                .subtract(Store.sum(store.where("fan_log", "uid", uid), "money"))));
        o.put("transfer_money", fmt(transfer));
        o.put("one_fan_money", fmt(sumLevel(uid, "1", "1")));
        o.put("two_fan_money", fmt(sumLevel(uid, "2", "1")));
        return ok(o);
    }

    /** My first-level fans with their own fans; money by spending (fan) or by my commission (shareFan). */
    private Reply fanList(Req r, boolean commission) {
        JSONObject u = r.user();
        String uid = u.getString("uid");
        JSONArray rows = new JSONArray();
        for (JSONObject f : page(fans(u), r.str("page"))) {
            BigDecimal money = commission ? earned(uid, f.getString("uid")) : store.consumption(f.getString("uid"));
            BigDecimal team = money;
            JSONArray twoRows = new JSONArray();
            for (JSONObject t : fans(f)) {
                BigDecimal m = commission ? earned(uid, t.getString("uid")) : store.consumption(t.getString("uid"));
                team = team.add(m);
                JSONObject row = pick(t, "avatar", "username", "mobile");
                row.put("money", fmt(m));
                twoRows.add(row);
            }
            JSONObject row = pick(f, "avatar", "username", "mobile");
            row.put("team_money", fmt(team));
            row.put("money", fmt(money));
            row.put("two_fan", twoRows);
            rows.add(row);
        }
        JSONObject o = new JSONObject(true);
        o.put("fan", rows);
        return ok(o);
    }

    public Reply fan(Req r) {
        return fanList(r, false);
    }

    public Reply shareFan(Req r) {
        return fanList(r, true);
    }

    public Reply shareBuy(Req r) {
        String uid = r.user().getString("uid");
        List<JSONObject> logs = new ArrayList<>();
        for (JSONObject f : store.where("fan_log", "uid", uid)) {
            if (!f.getString("level").equals("agent")) logs.add(0, f);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject f : page(logs, r.str("page"))) {
            JSONObject buyer = store.user(f.getString("from_uid"));
            JSONObject o = store.byId("orders", f.getString("order_id"));
            JSONObject row = pick(buyer, "avatar", "username", "mobile");
            row.put("user_level", f.getString("level").equals("1") ? "一级会员" : "二级会员");
            row.put("order_amount", o.getString("order_amount"));
            row.put("create_time", o.getString("create_time"));
            row.put("fan_money", f.getString("money"));
            rows.add(row);
        }
        JSONObject o = new JSONObject(true);
        o.put("order", rows);
        return ok(o);
    }

    // ---- agency (agent commission: fan_log level "agent")

    private Reply agentList(Req r, boolean own) {
        String uid = r.user().getString("uid");
        List<JSONObject> rows = new ArrayList<>();
        if (own) {
            for (JSONObject o : orders(uid, null)) {
                String s = o.getString("status");
                if (o.getString("pay_time").isEmpty() || s.equals("2") || s.equals("8")) continue;
                BigDecimal agent = BigDecimal.ZERO;
                for (JSONObject f : store.where("fan_log", "order_id", o.getString("id"))) {
                    if (f.getString("uid").equals(uid) && f.getString("level").equals("agent")) agent = agent.add(num(f.getString("money")));
                }
                rows.add(agentRow(store.user(uid), o, fmt(agent)));
            }
        } else {
            for (JSONObject f : store.where("fan_log", "uid", uid)) {
                if (f.getString("level").equals("agent") && !f.getString("from_uid").equals(uid)) {
                    rows.add(0, agentRow(store.user(f.getString("from_uid")), store.byId("orders", f.getString("order_id")), f.getString("money")));
                }
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("agent_amount", fmt(Store.sum(rows, "agent_amount")));
        o.put("buy_money", fmt(Store.sum(rows, "order_amount")));
        o.put("order", array(page(rows, r.str("page"))));
        return ok(o);
    }

    private static JSONObject agentRow(JSONObject buyer, JSONObject order, String agentAmount) {
        JSONObject row = pick(buyer, "avatar", "username", "mobile");
        row.put("order_amount", order.getString("order_amount"));
        row.put("create_time", order.getString("create_time"));
        row.put("agent_amount", agentAmount);
        return row;
    }

    public Reply agentOrder(Req r) {
        return agentList(r, false);
    }

    public Reply agentMyOrder(Req r) {
        return agentList(r, true);
    }

    // ---- luxury award and invitation

    public Reply luxury(Req r) {
        JSONObject u = r.user();
        JSONArray data = new JSONArray();
        for (JSONObject l : store.where("luxury", "uid", u.getString("uid"))) data.add(0, pick(l, "time", "title", "remark"));
        JSONObject page = store.find("pages", "type", "luxury");
        JSONObject o = pick(u, "light_status", "username");
        o.put("rule", page == null ? "" : page.getString("info"));
        o.put("data", data);
        return ok(o);
    }

    public Reply inviteQrcode(Req r) {
        JSONObject u = r.user();
        BigDecimal team = BigDecimal.ZERO;
        for (JSONObject f : fans(u)) {
            team = team.add(store.consumption(f.getString("uid")));
            for (JSONObject t : fans(f)) team = team.add(store.consumption(t.getString("uid")));
        }
        JSONObject o = new JSONObject(true);
        o.put("share_code", store.qrCode("share_" + u.getString("uid") + ".png", u.getString("mobile")));
        o.put("money", fmt(team));
        o.put("message", store.setting("share_message"));
        return ok(o);
    }
}
