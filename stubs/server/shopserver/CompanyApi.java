package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static shopserver.Store.fmt;
import static shopserver.Store.num;

/**
 * Stand-in for the shop's server: the Company module (www.shop.example): merchant list and
 * detail, goods detail, buying and paying an order, paying a merchant by scan, and the merchant's
 * payment QR code.
 */
public class CompanyApi extends Api {
    public CompanyApi(Store store) {
        super(store);
    }

    /** Metres between two points (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject openShop(String ownerUid) {
        JSONObject c = store.company(ownerUid);
        if (c == null || !c.getString("status").equals("1")) throw new Refused("商户不存在");
        return c;
    }

    // ---- merchants and goods

    /** Open shops with their distance, nearest first (the app asks only for classify "all", distance "0"). */
    public Reply lists(Req r) {
        final double lat = Double.parseDouble(r.need("lat", "请先定位"));
        final double lng = Double.parseDouble(r.need("lng", "请先定位"));
        List<JSONObject> shops = new ArrayList<>();
        for (JSONObject c : store.where("companies", "status", "1")) {
            double m = metres(lat, lng, Double.parseDouble(c.getString("lat")), Double.parseDouble(c.getString("lng")));
            JSONObject row = pick(c, "id", "images", "title", "star", "province", "city", "town");
            row.put("classify", name("classify", c.getString("classify")));
            row.put("distance", m < 1000 ? String.valueOf(Math.round(m)) : String.format(Locale.ROOT, "%.1f", m / 1000));
            row.put("unit", m < 1000 ? "m" : "km");
            row.put("metres", m);
            shops.add(row);
        }
        Collections.sort(shops, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(a.getDoubleValue("metres"), b.getDoubleValue("metres"));
            }
        });
        for (JSONObject row : shops) {
            row.remove("metres");
        }
        JSONObject o = new JSONObject(true);
        o.put("company", array(shops));
        return ok(o);
    }

    /** The goods detail. */
    public Reply message(Req r) {
        JSONObject g = store.byId("goods", r.get("id"));
        if (g == null) return fail("商品不存在");
        JSONObject o = pick(g, "id", "title", "price", "unit", "salenum", "recharge", "tjr_point", "wq_point", "detail",
                "introduce", "status", "format", "pictures");
        o.put("is_owner", g.getString("uid").equals(r.str("uid")) ? "1" : "0");
        return ok(o);
    }

    /** A merchant with its goods on sale. */
    public Reply show(Req r) {
        JSONObject c = store.byId("companies", r.get("id"));
        if (c == null) return fail("商户不存在");
        JSONObject company = pick(c, "title", "star", "phone", "address", "introduce", "door_pic");
        company.put("classify", name("classify", c.getString("classify")));
        JSONArray goods = new JSONArray();
        for (JSONObject g : store.where("goods", "uid", c.getString("uid"))) {
            if (g.getString("status").equals("1")) goods.add(0, pick(g, "id", "images", "title", "price", "recharge", "tjr_point", "wq_point"));
        }
        JSONObject o = new JSONObject(true);
        o.put("company", company);
        o.put("goods", goods);
        return ok(o);
    }

    private JSONObject defaultAddress(String uid) {
        List<JSONObject> rows = store.where("addresses", "uid", uid);
        for (JSONObject a : rows) {
            if (a.getString("is_default").equals("1")) return a;
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The checkout page: shop, goods, the default address (empty strings when none), points and freight. */
    public Reply buy(Req r) {
        JSONObject u = r.user();
        JSONObject g = store.byId("goods", r.get("id"));
        if (g == null) return fail("商品不存在");
        JSONObject a = defaultAddress(u.getString("uid"));
        JSONObject o = new JSONObject(true);
        o.put("company", pick(openShop(g.getString("uid")), "title", "address"));
        o.put("goods", pick(g, "images", "title", "unit", "price"));
        o.put("address", pick(a == null ? new JSONObject() : a, "id", "username", "mobile", "address"));
        o.put("recharge", g.getString("recharge"));
        o.put("freight", g.getString("freight"));
        return ok(o);
    }

    /** Creates the unpaid order (5); show_data is its id. The amount is computed here, not taken from the app. */
    public Reply order(Req r) {
        JSONObject u = r.user();
        JSONObject g = store.byId("goods", r.get("goods_id"));
        if (g == null || !g.getString("status").equals("1")) return fail("商品已下架");
        openShop(g.getString("uid"));
        int n;
        try {
            n = Integer.parseInt(r.str("goods_num"));
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1) return fail("请输入购买数量");
        if (n > Integer.parseInt(g.getString("stock"))) return fail("库存不足");
        String format = r.str("format");
        List<?> formats = g.getJSONArray("format");
        if (format.isEmpty() ? !formats.isEmpty() : !formats.contains(format)) return fail("请选择规格");
        String freightType = "3".equals(r.get("freight_type")) ? "3" : "1";
        JSONObject a = null;
        if (freightType.equals("1")) {
            a = store.byId("addresses", r.get("address_id"));
            if (a == null || !a.getString("uid").equals(u.getString("uid"))) return fail("请先添加收货地址");
        }
        BigDecimal goodsAmount = num(g.getString("price")).multiply(new BigDecimal(n));
        BigDecimal freight = freightType.equals("1") ? num(g.getString("freight")) : BigDecimal.ZERO;
        JSONObject o = new JSONObject(true);
        o.put("order_sn", store.newSn());
        o.put("uid", u.getString("uid"));
        o.put("company_uid", g.getString("uid"));
        o.put("goods_id", g.getString("id"));
        o.put("goods_title", g.getString("title"));
        o.put("goods_images", g.getString("images"));
        o.put("goods_price", g.getString("price"));
        o.put("format", format);
        o.put("goods_num", String.valueOf(n));
        o.put("goods_amount", fmt(goodsAmount));
        o.put("freight", fmt(freight));
        o.put("freight_type", freightType);
        o.put("order_amount", fmt(goodsAmount.add(freight)));
        o.put("address_id", a == null ? "" : a.getString("id"));
        o.put("shr_username", a == null ? "" : a.getString("username"));
        o.put("shr_mobile", a == null ? "" : a.getString("mobile"));
        o.put("shr_address", a == null ? "" : a.getString("address"));
        o.put("status", "5");
        for (String k : new String[]{"pay_type", "pay_time", "shipping_time", "confirm_time", "logisticCheck", "logistic", "express",
                "express_code", "refund_type", "refund_reason", "refund_goods", "refund_remark", "refund_time", "before_refund"}) {
            o.put(k, "");
        }
        o.put("create_time", Store.now());
        store.insert("orders", o);
        return ok("下单成功", o.getString("id"));
    }

    // ---- paying an order

    private JSONObject unpaidOrder(JSONObject u, String key, String value) {
        JSONObject o = store.find("orders", key, value);
        if (o == null || !o.getString("uid").equals(u.getString("uid"))) throw new Refused("订单不存在");
        if (!o.getString("status").equals("5")) throw new Refused("订单已支付或已关闭");
        return o;
    }

    /** The payment page: amount, balance and order number. */
    public Reply pay(Req r) {
        JSONObject u = r.user();
        JSONObject order = unpaidOrder(u, "id", r.get("order_id"));
        JSONObject o = new JSONObject(true);
        o.put("amount", order.getString("order_amount"));
        o.put("balance", u.getString("money"));
        o.put("order_sn", order.getString("order_sn"));
        return ok(o);
    }

    /** payType "3": by balance at once; "1" Alipay / "2" WeChat: the pay parameters, the order stays unpaid. */
    public Reply checkPay(Req r) {
        JSONObject u = r.user();
        JSONObject order = unpaidOrder(u, "order_sn", r.get("order_sn"));
        BigDecimal amount = num(order.getString("order_amount"));
        String payType = r.str("payType");
        if (payType.equals("3")) {
            store.checkPaypwd(u, r.get("paypwd"));
            store.debit(u, amount, "购物消费 " + order.getString("order_sn"));
            store.orderPaid(order, "3");
            return ok("支付成功", null);
        }
        if (!payType.equals("1") && !payType.equals("2")) return fail("请选择支付方式");
        return ok(store.payParams(store.newPayment(u.getString("uid"), "order", amount, payType, order.getString("id"))));
    }

    // ---- paying a merchant by scan

    /** The scan-to-pay page: the payer's balance and the code's fixed amount ("0": the payer types it). */
    public Reply scanPay(Req r) {
        JSONObject u = r.user();
        openShop(r.get("id"));
        BigDecimal money = num(r.get("money"));
        JSONObject o = new JSONObject(true);
        o.put("balance", u.getString("money"));
        o.put("money", money.signum() > 0 ? fmt(money) : "0");
        return ok(o);
    }

    /** Pays the merchant (id = its owner's uid): by balance at once, or the Alipay/WeChat parameters. */
    public Reply scanSubmit(Req r) {
        JSONObject u = r.user();
        String shopUid = openShop(r.get("id")).getString("uid");
        BigDecimal amount = amount(r, "amount");
        String payType = r.str("payType");
        if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) return fail("请选择支付方式");
        if (payType.equals("3")) {
            store.checkPaypwd(u, r.get("paypwd"));
            store.debit(u, amount, "扫码付款");
        }
        JSONObject scan = new JSONObject(true);
        scan.put("uid", u.getString("uid"));
        scan.put("company_uid", shopUid);
        scan.put("money", fmt(amount));
        scan.put("pay_type", payType);
        scan.put("status", "0");
        scan.put("create_time", Store.now());
        scan.put("update_time", "");
        store.insert("scan_pays", scan);
        if (payType.equals("3")) {
            store.scanPaid(scan);
            return ok("支付成功", null);
        }
        return ok(store.payParams(store.newPayment(u.getString("uid"), "scan", amount, payType, scan.getString("id"))));
    }

    // ---- the merchant's payment code

    /** The code's text, as the scanner (IndexFgt) reads it: {"uid","title"[,"money"]}. */
    private String code(JSONObject c, String money) {
        JSONObject text = new JSONObject(true);
        text.put("uid", c.getString("uid"));
        text.put("title", c.getString("title"));
        if (money != null) text.put("money", money);
        return store.qrCode("pay_" + c.getString("uid") + (money == null ? "" : "_" + money) + ".png", text.toJSONString());
    }

    /** is_company: the shop's status ("4": no shop); qrCode only for an open shop. */
    public Reply payCode(Req r) {
        JSONObject c = store.company(r.user().getString("uid"));
        String status = c == null ? "4" : c.getString("status");
        JSONObject o = new JSONObject(true);
        o.put("title", c == null ? "" : c.getString("title"));
        o.put("is_company", status);
        o.put("qrCode", status.equals("1") ? code(c, null) : "");
        return ok(o);
    }

    /** A code that carries a fixed amount. */
    public Reply codeSetMoney(Req r) {
        JSONObject c = openShop(r.user().getString("uid"));
        BigDecimal money = amount(r, "money");
        JSONObject o = new JSONObject(true);
        o.put("imageUrl", code(c, fmt(money)));
        return ok(o);
    }

    /** Scan payments the merchant received, newest first, grouped by date. */
    public Reply scanPayDetail(Req r) {
        String uid = r.user().getString("uid");
        JSONArray days = new JSONArray();
        JSONObject day = null;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : store.where("scan_pays", "company_uid", uid)) {
            if (s.getString("status").equals("1")) rows.add(s);
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getString("update_time").compareTo(a.getString("update_time"));
            }
        });
        for (JSONObject s : rows) {
            String date = s.getString("update_time").substring(0, 10);
            if (day == null || !day.getString("time").equals(date)) {
                day = new JSONObject(true);
                day.put("time", date);
                day.put("data", new JSONArray());
                days.add(day);
            }
            JSONObject row = pick(store.user(s.getString("uid")), "avatar", "mobile");
            row.put("update_time", s.getString("update_time"));
            row.put("money", s.getString("money"));
            day.getJSONArray("data").add(row);
        }
        return ok(days);
    }
}
