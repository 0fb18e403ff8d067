package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static shopserver.Store.fmt;
import static shopserver.Store.num;

/**
 * Stand-in for the shop's server: the Enter module (api.example): the merchant's side: applying to
 * enter, the shop centre, goods management, the order centre (shipping, tracking, refunds), income and
 * the shop's bank card. orderDetail also serves the buyer.
 */
public class EnterApi extends Api {
    /** Days a buyer has to answer a merchant's refund. */
    private static final int REFUND_DAYS = 7;
    /** Points per unit of new goods: this share of the price. */
    private static final BigDecimal RECHARGE_RATE = new BigDecimal("0.1");
    /** The failed goods each merchant opened for editing (goodsInfo); the next add resubmits it. */
    private final Map<String, String> editing = new HashMap<>();

    public EnterApi(Store store) {
        super(store);
    }

    /** The requesting user's shop; refused when there is none. */
    private JSONObject shop(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        if (c == null) throw new Refused("请先申请入驻");
        return c;
    }

    private static String html(String text) {
        return "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>";
    }

    // ---- shop centre and application (status: no record / "4" not applied, "3" under audit,
    // "2" refused with remark, "1" open, "0" disabled)

    public Reply center(Req r) {
        String uid = r.user().getString("uid");
        JSONObject c = store.company(uid);
        JSONObject o = pick(c == null ? new JSONObject() : c, "images", "title", "remark");
        o.put("status", c == null ? "4" : c.getString("status"));
        int toShip = 0;
        for (JSONObject order : store.where("orders", "company_uid", uid)) {
            if (order.getString("status").equals("4")) toShip++;
        }
        o.put("number", String.valueOf(toShip));
        return ok(o);
    }

    public Reply avatar(Req r) {
        JSONObject c = shop(r);
        if (r.file("avatar") == null) return fail("请选择图片");
        c.put("images", store.saveFile(r.file("avatar")));
        return ok("设置成功", null);
    }

    private static final String[] STEP1 = {"title", "credit_code", "type", "classify", "phone", "address", "province", "city",
            "town", "lat", "lng", "is_click", "username", "cost_rate", "wq_rate", "tjr_rate"};

    public Reply getDetail(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        JSONObject o = pick(c == null ? new JSONObject() : c, STEP1);
        JSONArray classifies = new JSONArray();
        for (JSONObject k : store.table("classify")) classifies.add(pick(k, "id", "name"));
        o.put("classifies", classifies);
        return ok(o);
    }

    /** Step 1: keeps the form; a new shop record starts as not applied ("4"). */
    public Reply enterDetail(Req r) {
        String uid = r.user().getString("uid");
        r.need("title", "请输入商家名称");
        r.need("classify", "请选择行业类别");
        JSONObject c = store.company(uid);
        if (c == null) {
            c = new JSONObject(true);
            c.put("uid", uid);
            c.put("status", "4");
            for (String k : new String[]{"introduce", "license", "special_license", "text", "remark"}) {
                c.put(k, "");
            }
            c.put("images", store.setting("default_avatar"));
            c.put("star", "5.0");
            c.put("door_pic", new JSONArray());
            c.put("company_pic", new JSONArray());
            c.put("money", "0.00");
            store.insert("companies", c);
        }
        for (String k : STEP1) c.put(k, r.str(k));
        return ok("提交成功", null);
    }

    public Reply get_upload_message(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        JSONObject o = pick(c == null ? new JSONObject() : c, "license", "special_license", "text");
        o.put("door_pic", c == null ? new JSONArray() : c.getJSONArray("door_pic"));
        o.put("company_pic", c == null ? new JSONArray() : c.getJSONArray("company_pic"));
        return ok(o);
    }

    private JSONArray urls(List<Req.Upload> files) {
        JSONArray a = new JSONArray();
        for (Req.Upload f : files) a.add(store.saveFile(f));
        return a;
    }

    /** Step 2: licences, pictures and the introduction (the app sends every picture again). */
    public Reply upload_message(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        if (c == null) return fail("请先填写入驻认证信息");
        if (r.file("license") != null) c.put("license", store.saveFile(r.file("license")));
        if (c.getString("license").isEmpty()) return fail("请上传营业执照");
        String text = r.need("text", "请输入商户介绍");
        if (r.file("special_license") != null) c.put("special_license", store.saveFile(r.file("special_license")));
        c.put("door_pic", urls(r.fileList("door_pic")));
        c.put("company_pic", urls(r.fileList("company_pic")));
        c.put("text", text);
        c.put("introduce", html(text));
        return ok("提交成功", null);
    }

    /** Step 3: the legal person and bank; the finished application goes to audit ("3"). */
    public Reply upload_idcard_message(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        if (c == null) return fail("请先填写入驻认证信息");
        if (c.getString("license").isEmpty()) return fail("请先上传资质认证信息");
        c.put("legal_person", r.need("legal_person", "请输入法人名称"));
        c.put("legal_idcard", r.need("legal_idcard", "请输入法人身份证号"));
        for (String k : new String[]{"check", "bailor_name", "bank_num", "bank", "branch"}) c.put(k, r.str(k));
        for (String k : new String[]{"legal_idcard_pic1", "legal_idcard_pic2", "bank_pic", "bailor_idcard_pic1", "bailor_idcard_pic2"}) {
            if (r.file(k) != null) c.put(k, store.saveFile(r.file(k)));
        }
        c.put("status", "3");
        c.put("remark", "");
        return ok("提交成功，请等待审核", null);
    }

    public Reply classifies(Req r) {
        editing.remove(r.str("uid"));
        JSONArray rows = new JSONArray();
        for (JSONObject k : store.table("classify")) rows.add(pick(k, "id", "images", "name"));
        return ok(rows);
    }

    // ---- goods (status "1" on sale, "2" delisted, "3" in review, "4" failed)

    private List<JSONObject> ownGoods(String uid, String status) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : store.where("goods", "uid", uid)) {
            if (status == null || status.equals(g.getString("status"))) rows.add(0, g);
        }
        return rows;
    }

    /** Goods of one state, sorted by create_time, salenum or stock ("desc"/"asc"; newest first when none), and the counts. */
    public Reply goodsManage(Req r) {
        String uid = shop(r).getString("uid");
        String type = r.get("type") == null ? "1" : r.get("type");
        List<JSONObject> goods = ownGoods(uid, type);
        for (final String key : new String[]{"create_time", "salenum", "stock"}) {
            final String order = r.get(key);
            if (order == null) continue;
            Collections.sort(goods, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    int c = key.equals("create_time") ? a.getString(key).compareTo(b.getString(key))
                            : Integer.parseInt(a.getString(key)) - Integer.parseInt(b.getString(key));
                    return order.equals("asc") ? c : -c;
                }
            });
        }
        JSONArray rows = new JSONArray();
        for (JSONObject g : goods) rows.add(pick(g, "id", "images", "title", "price", "unit", "salenum", "stock", "status", "remark"));
        JSONObject o = new JSONObject(true);
        o.put("saleingNum", String.valueOf(ownGoods(uid, "1").size()));
        o.put("offsaleNum", String.valueOf(ownGoods(uid, "2").size()));
        o.put("review", String.valueOf(ownGoods(uid, "3").size()));
        o.put("fail", String.valueOf(ownGoods(uid, "4").size()));
        o.put("goods", rows);
        return ok(o);
    }

    /** New goods go to review ("3"); after goodsInfo of a failed one, that one is resubmitted. */
    public Reply add(Req r) {
        String uid = shop(r).getString("uid");
        if (r.file("images") == null) return fail("请选择商品主图");
        String title = r.need("title", "请输入商品名称");
        String classify = r.need("goods_id", "请选择商品分类");
        BigDecimal price = num(r.need("price", "请输入套餐原价"));
        BigDecimal costprice = num(r.need("costprice", "请输入套餐成本价"));
        String stock = r.need("stock", "请输入库存");
        if (!stock.matches("\\d+")) return fail("请输入正确的库存");
        String unit = r.need("unit", "请输入计价单位");
        String detail = r.str("detail");
        JSONArray detailPic = urls(r.fileList("detail_pic"));
        StringBuilder introduce = new StringBuilder();
        for (Object url : detailPic) introduce.append("<p><img src=\"").append(url).append("\"/></p>");
        if (!detail.isEmpty()) introduce.append(html(detail));
        JSONObject g = store.byId("goods", editing.remove(uid));
        if (g == null || !g.getString("uid").equals(uid) || !g.getString("status").equals("4")) {
            g = new JSONObject(true);
            g.put("uid", uid);
            g.put("salenum", "0");
            g.put("freight", "0.00");
            g.put("is_tj", "0");
            g.put("create_time", Store.now());
            store.insert("goods", g);
        }
        g.put("classify", classify);
        g.put("title", title);
        g.put("images", store.saveFile(r.file("images")));
        g.put("pictures", urls(r.fileList("pictures")));
        g.put("detail", html(detail));
        g.put("introduce", introduce.toString());
        g.put("price", fmt(price));
        g.put("costprice", fmt(costprice));
        g.put("recharge", fmt(price.multiply(RECHARGE_RATE)));
        g.put("stock", stock);
        g.put("unit", unit);
        g.put("format", new JSONArray(new ArrayList<Object>(r.list("format"))));
        g.put("tjr_point", num(r.need("tjr_point", "请输入推荐人礼金比例，可以为0")).stripTrailingZeros().toPlainString());
        g.put("wq_point", num(r.need("wq_point", "请输入平台礼金比例，可以为0")).stripTrailingZeros().toPlainString());
        g.put("status", "3");
        g.put("remark", "");
        return ok("提交成功，等待审核", null);
    }

    /** Goods for editing: the form's fields, detail as text, detail_pic from the pictures in introduce. */
    public Reply goodsInfo(Req r) {
        String uid = shop(r).getString("uid");
        JSONObject g = store.byId("goods", r.get("goods_id"));
        if (g == null || !g.getString("uid").equals(uid)) return fail("商品不存在");
        editing.put(uid, g.getString("id"));
        JSONObject o = pick(g, "images", "title", "price", "costprice", "stock", "unit", "tjr_point", "wq_point", "format", "pictures");
        o.put("goods_id", g.getString("classify"));
        o.put("detail", g.getString("detail").replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        JSONArray pics = new JSONArray();
        Matcher m = Pattern.compile("src=\"([^\"]+)\"").matcher(g.getString("introduce"));
        while (m.find()) pics.add(m.group(1));
        o.put("detail_pic", pics);
        return ok(o);
    }

    /** Goods that can be listed or delisted ("1", "2"). */
    public Reply batchInfo(Req r) {
        String uid = shop(r).getString("uid");
        JSONArray rows = new JSONArray();
        for (JSONObject g : ownGoods(uid, null)) {
            String s = g.getString("status");
            if (s.equals("1") || s.equals("2")) rows.add(pick(g, "id", "images", "title", "price", "unit", "salenum", "stock", "status"));
        }
        return ok(rows);
    }

    /** action "1" list (2 -> 1), "2" delist (1 -> 2), "3" delete; ids comma separated. */
    public Reply batchManege(Req r) {
        String uid = shop(r).getString("uid");
        String action = r.str("action");
        if (!Arrays.asList("1", "2", "3").contains(action)) return fail("操作错误");
        for (String id : r.need("ids", "请选择商品").split(",")) {
            JSONObject g = store.byId("goods", id.trim());
            if (g == null || !g.getString("uid").equals(uid)) continue;
            if (action.equals("3")) store.table("goods").remove(g);
            else if (action.equals("1") && g.getString("status").equals("2")) g.put("status", "1");
            else if (action.equals("2") && g.getString("status").equals("1")) g.put("status", "2");
        }
        return ok(action.equals("1") ? "上架成功" : action.equals("2") ? "下架成功" : "删除成功", null);
    }

    // ---- orders (detail status: 1 退款审核中 2 退款成功 3 退款失败 4 待发货 5 待付款 6 已发货 7 已完成 8 已关闭)

    /** Detail statuses of each order-centre tab (type 1 unpaid, 2 to ship, 3 shipped, 4 done, 5 refunds). */
    private static final String[][] TABS = {{}, {"5"}, {"4"}, {"6"}, {"7"}, {"1", "2", "3"}};

    private JSONObject shopOrder(Req r, String key) {
        String uid = r.user().getString("uid");
        JSONObject o = store.byId("orders", r.get(key));
        if (o == null || !o.getString("company_uid").equals(uid)) throw new Refused("订单不存在");
        return o;
    }

    /** The order named by the field key, for its shop or its buyer; refused for anyone else. */
    private JSONObject partyOrder(Req r, String key) {
        String uid = r.user().getString("uid");
        JSONObject o = store.byId("orders", r.get(key));
        if (o == null || !(o.getString("company_uid").equals(uid) || o.getString("uid").equals(uid))) throw new Refused("订单不存在");
        return o;
    }

    public Reply order(Req r) {
        String uid = shop(r).getString("uid");
        int type = Arrays.asList("1", "2", "3", "4", "5").indexOf(r.str("type")) + 1;
        List<String> states = Arrays.asList(TABS[type == 0 ? 1 : type]);
        String search = r.str("search");
        JSONArray rows = new JSONArray();
        for (JSONObject o : store.where("orders", "company_uid", uid)) {
            if (!states.contains(o.getString("status"))) continue;
            if (!search.isEmpty() && !(o.getString("order_sn").contains(search) || o.getString("shr_username").contains(search)
                    || o.getString("shr_mobile").contains(search) || o.getString("goods_title").contains(search))) continue;
            rows.add(0, pick(o, "id", "goods_images", "order_sn", "shr_username", "order_amount", "status"));
        }
        JSONObject o = new JSONObject(true);
        o.put("info", rows);
        return ok(o);
    }

    /** One order, for its shop or its buyer. */
    public Reply orderDetail(Req r) {
        JSONObject o = partyOrder(r, "id");
        return ok(pick(o, "id", "status", "shr_username", "shr_mobile", "shr_address", "goods_images", "goods_title", "format",
                "goods_price", "goods_num", "goods_amount", "freight", "freight_type", "order_amount", "order_sn", "create_time",
                "pay_time", "shipping_time", "confirm_time", "express", "express_code", "logistic"));
    }

    public Reply shippingInfo(Req r) {
        JSONObject o = shopOrder(r, "id");
        JSONArray express = new JSONArray();
        for (JSONObject e : store.table("express")) express.add(pick(e, "name", "code"));
        JSONObject data = new JSONObject(true);
        data.put("info", pick(o, "shr_username", "shr_mobile", "shr_address", "goods_images", "goods_title", "format", "goods_price",
                "goods_num", "freight_type"));
        data.put("express", express);
        return ok(data);
    }

    /** Ships a paid order (4 -> 6); logisticCheck "1" courier (number and company needed), "2" no logistics, "3" pickup. */
    public Reply shipping(Req r) {
        JSONObject o = shopOrder(r, "id");
        if (!o.getString("status").equals("4")) return fail("订单状态已改变，请刷新");
        String check = r.str("logisticCheck");
        if (!Arrays.asList("1", "2", "3").contains(check)) return fail("请选择发货方式");
        if (check.equals("1")) {
            o.put("logistic", r.need("logistic", "请选择快递单号"));
            o.put("express_code", r.need("express_code", "请选择快递公司"));
            o.put("express", r.str("express"));
        } else {
            o.put("logistic", "");
            o.put("express_code", "");
            o.put("express", "");
        }
        o.put("logisticCheck", check);
        o.put("shipping_time", Store.now());
        o.put("status", "6");
        return ok("发货成功", null);
    }

    /** The parcel's track, newest first, from the order's shipping record. */
    public Reply logisticMessage(Req r) {
        String uid = r.user().getString("uid");
        JSONObject o = null;
        for (JSONObject x : store.where("orders", "logistic", r.get("no"))) {
            if (x.getString("express_code").equals(r.str("type")) && (x.getString("uid").equals(uid) || x.getString("company_uid").equals(uid))) o = x;
        }
        if (o == null) return fail("暂无物流信息");
        JSONArray list = new JSONArray();
        if (!o.getString("confirm_time").isEmpty()) {
            list.add(track("快件已签收，签收人：" + o.getString("shr_username"), o.getString("confirm_time")));
        }
        list.add(track("快件运输中，发往：" + o.getString("shr_address"), o.getString("shipping_time")));
        list.add(track("商家已发货，" + o.getString("express") + "已揽收，运单号：" + o.getString("logistic"), o.getString("shipping_time")));
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        JSONObject data = new JSONObject(true);
        data.put("result", result);
        return ok(data);
    }

    private static JSONObject track(String status, String time) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("time", time);
        return o;
    }

    // ---- refunds (started by the merchant from 4 or 6; the buyer confirms with Users/confirmRerund)

    public Reply refundInfo(Req r) {
        JSONObject o = shopOrder(r, "order_id");
        JSONObject info = pick(o, "goods_images", "goods_title", "order_amount", "goods_num", "refund_remark", "refund_reason", "refund_type");
        info.put("refund_reason_name", name("refund_reasons", o.getString("refund_reason")));
        info.put("refund_type_name", name("refund_types", o.getString("refund_type")));
        JSONArray types = new JSONArray();
        for (JSONObject t : store.table("refund_types")) types.add(pick(t, "id", "name"));
        JSONArray reasons = new JSONArray();
        for (JSONObject t : store.table("refund_reasons")) reasons.add(pick(t, "id", "name"));
        JSONObject data = new JSONObject(true);
        data.put("orderInfo", info);
        data.put("refundType", types);
        data.put("refundReason", reasons);
        return ok(data);
    }

    /** Starts (from 4 or 6) or changes (1) a refund: the order waits for the buyer (1). */
    public Reply refundApply(Req r) {
        JSONObject o = shopOrder(r, "order_id");
        String s = o.getString("status");
        if (!s.equals("4") && !s.equals("6") && !s.equals("1")) return fail("该订单不能退款");
        if (store.byId("refund_types", r.get("refund_type")) == null) return fail("请选择退款类型");
        if (store.byId("refund_reasons", r.get("refund_reason")) == null) return fail("请选择退款原因");
        BigDecimal money = num(r.need("refund_goods", "请输入退款金额"));
        if (money.signum() <= 0) return fail("请输入正确的金额");
        if (money.compareTo(num(o.getString("order_amount"))) > 0) return fail("退款金额不能超过订单金额");
        if (!s.equals("1")) o.put("before_refund", s);
        o.put("status", "1");
        o.put("refund_type", r.get("refund_type"));
        o.put("refund_reason", r.get("refund_reason"));
        o.put("refund_goods", fmt(money));
        o.put("refund_remark", r.str("refund_remark"));
        o.put("refund_time", Store.now());
        return ok("提交成功", null);
    }

    /** refund_status "1" waiting for the buyer (time: what is left of REFUND_DAYS), "2" refunded, "3" failed. */
    public Reply refundDetail(Req r) {
        JSONObject o = partyOrder(r, "order_id");
        String s = o.getString("status");
        JSONObject data = new JSONObject(true);
        data.put("refund_type", name("refund_types", o.getString("refund_type")));
        data.put("refund_reason", name("refund_reasons", o.getString("refund_reason")));
        data.put("refund_goods_amount", o.getString("refund_goods"));
        data.put("refund_time", o.getString("refund_time"));
        data.put("refund_status", s.equals("1") || s.equals("2") || s.equals("3") ? s : "0");
        data.put("time", s.equals("1") ? left(o.getString("refund_time")) : "");
        return ok(data);
    }

    private static String left(String from) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(from).getTime() + REFUND_DAYS * 86400000L;
            long minutes = Math.max(0, (end - System.currentTimeMillis()) / 60000);
            return minutes / 1440 + "天" + minutes % 1440 / 60 + "小时" + minutes % 60 + "分";
        } catch (ParseException e) {
            return "";
        }
    }

    /** The merchant withdraws a waiting refund: the order goes back to where it was (4 or 6). */
    public Reply cancelRefund(Req r) {
        JSONObject o = shopOrder(r, "order_id");
        if (!o.getString("status").equals("1")) return fail("订单状态已改变，请刷新");
        o.put("status", o.getString("before_refund"));
        for (String k : new String[]{"before_refund", "refund_type", "refund_reason", "refund_goods", "refund_remark", "refund_time"}) o.put(k, "");
        return ok("已取消退款", null);
    }

    // ---- income (the shop's money; income_log of the owner)

    /** type "" all, "+" income, "-" expense; newest first. */
    public Reply incomeDetail(Req r) {
        String uid = shop(r).getString("uid");
        String type = r.str("type");
        JSONArray rows = new JSONArray();
        for (JSONObject l : store.where("income_log", "uid", uid)) {
            if (type.isEmpty() || type.equals(l.getString("type"))) rows.add(0, pick(l, "event", "update_time", "type", "money"));
        }
        return ok(rows);
    }

    // ---- the bank card (the owner's card, the same record as Users/bindCard)

    public Reply bindBankSendMsg(Req r) {
        return sendCardCode(r);
    }

    /** bank_name is the card holder's name as the screen sends it. */
    public Reply bindBank(Req r) {
        return bindCard(r, "bank_name");
    }
}
