package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the shop's server: everything it holds, in memory, starting from the seed file
 * /shopserver/seed.json. Each table is a list of JSON records whose values are strings (lists of
 * picture URLs are JSON arrays). The money moves (balance, points, merchant income, commissions)
 * and the payment and order state changes shared by the modules live here.
 */
public class Store {
    public static final String FILES = "http://www.shop.example/upload/";

    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, Req.Upload> files = new HashMap<>();
    /** Last SMS code sent to each mobile. */
    final Map<String, String> codes = new HashMap<>();
    /** Passed code checks, as "purpose:mobile". */
    final Set<String> verified = new HashSet<>();
    JSONObject settings = new JSONObject();
    private final Random random = new Random();
    private int fileNo;
    private int snNo;

    /** A store filled from the seed file. */
    public static Store seeded() {
        Store s = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json")) {
            JSONObject seed = JSON.parseObject(new String(Req.readAll(in), StandardCharsets.UTF_8));
            for (String key : seed.keySet()) {
                if (key.startsWith("_")) {
                    continue;
                } else if (key.equals("settings")) {
                    s.settings = seed.getJSONObject(key);
                } else if (key.equals("pictures")) {
                    JSONObject pics = seed.getJSONObject(key);
                    for (String name : pics.keySet()) s.picture(name, pics.getString(name));
                } else {
                    JSONArray rows = seed.getJSONArray(key);
                    for (int i = 0; i < rows.size(); i++) s.table(key).add(rows.getJSONObject(i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    // ---- tables

    public List<JSONObject> table(String name) {
        List<JSONObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public JSONObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JSONObject row : table(table)) {
            if (value.equals(row.getString(key))) return row;
        }
        return null;
    }

    public List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.getString(key))) rows.add(row);
        }
        return rows;
    }

    public JSONObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Adds a row; gives it the next "id" (or "uid" for users) when it has none. */
    public JSONObject insert(String table, JSONObject row) {
        String key = table.equals("users") ? "uid" : "id";
        if (row.getString(key) == null) {
            int max = 0;
            for (JSONObject r : table(table)) max = Math.max(max, Integer.parseInt(r.getString(key)));
            row.put(key, String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    public JSONObject user(String uid) {
        return find("users", "uid", uid);
    }

    public JSONObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** The shop (merchant) owned by the user, or null. */
    public JSONObject company(String ownerUid) {
        return find("companies", "uid", ownerUid);
    }

    // ---- values

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A money text as a number ("" or null is 0); refused when it is not a number. */
    public static BigDecimal num(String s) {
        if (s == null || s.isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Refused("请输入正确的金额");
        }
    }

    /** A money number as text with two decimals. */
    public static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A new order or payment number. */
    public String newSn() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++snNo);
    }

    public String setting(String key) {
        String v = settings.getString(key);
        return v == null ? "" : v;
    }

    // ---- files and SMS

    /** Keeps an uploaded file and returns the URL it is served under. */
    public String saveFile(Req.Upload f) {
        String name = f.filename == null ? "" : f.filename;
        int dot = name.lastIndexOf('.');
        String key = "f" + (++fileNo) + (dot >= 0 ? name.substring(dot) : "");
        files.put(key, f);
        return FILES + key;
    }

    /** A plain one-colour PNG served under the name (seed pictures). */
    public String picture(String name, String color) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        }
        return keep(name, img);
    }

    /** A QR code PNG of the text served under the name (payment and share codes). */
    public String qrCode(String name, String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return keep(name, img);
    }

    private String keep(String name, BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Req.Upload f = new Req.Upload();
        f.field = name;
        f.filename = name;
        f.contentType = "image/png";
        f.bytes = out.toByteArray();
        files.put(name, f);
        return FILES + name;
    }

    /** Sends a new code to the mobile: the SMS gateway is outside, so it goes to the console. */
    public void sendSms(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, code);
        System.out.println("SMS " + mobile + " " + code);
    }

    /** Whether the code is the last one sent to the mobile. */
    public boolean checkSms(String mobile, String code) {
        return code != null && mobile != null && code.equals(codes.get(mobile));
    }

    // ---- money

    /** Adds to the user's balance with a "+" balance record. */
    public void credit(JSONObject user, BigDecimal money, String event) {
        user.put("money", fmt(num(user.getString("money")).add(money)));
        log("balance_log", user.getString("uid"), "+", money, event);
    }

    /** Takes from the user's balance with a "-" balance record; refused when it is too low. */
    public void debit(JSONObject user, BigDecimal money, String event) {
        BigDecimal balance = num(user.getString("money"));
        if (balance.compareTo(money) < 0) throw new Refused("余额不足");
        user.put("money", fmt(balance.subtract(money)));
        log("balance_log", user.getString("uid"), "-", money, event);
    }

    /** Adds to the user's second (xiantao) balance with a record. */
    public void points(JSONObject user, BigDecimal money, String event) {
        user.put("xiantao_balance", fmt(num(user.getString("xiantao_balance")).add(money)));
        log("xiantao_log", user.getString("uid"), "+", money, event);
    }

    /** Moves the shop's withdrawable money ("+" or "-") with an income record. */
    public void income(String ownerUid, String type, BigDecimal money, String event) {
        JSONObject c = company(ownerUid);
        BigDecimal m = num(c.getString("money"));
        c.put("money", fmt(type.equals("+") ? m.add(money) : m.subtract(money)));
        log("income_log", ownerUid, type, money, event);
    }

    private void log(String table, String uid, String type, BigDecimal money, String event) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("event", event);
        row.put("update_time", now());
        row.put("type", type);
        row.put("money", fmt(money));
        insert(table, row);
    }

    /** Refused unless the user has a pay password and it matches. */
    public void checkPaypwd(JSONObject user, String paypwd) {
        if (user.getString("paypwd").isEmpty()) throw new Refused("请先设置支付密码");
        if (!user.getString("paypwd").equals(paypwd)) throw new Refused("支付密码错误");
    }

    // ---- payments (Alipay / WeChat stay unpaid until the gateway's notice, paid(order_sn))

    /**
     * A new unpaid payment. kind: "recharge" (target ""), "order" (target order id) or "scan"
     * (target scan_pays id); pay_type "1" Alipay, "2" WeChat, "3" balance, "4" bank card.
     */
    public JSONObject newPayment(String uid, String kind, BigDecimal money, String payType, String target) {
        JSONObject p = new JSONObject(true);
        p.put("order_sn", newSn());
        p.put("uid", uid);
        p.put("kind", kind);
        p.put("money", fmt(money));
        p.put("pay_type", payType);
        p.put("target", target);
        p.put("status", "0");
        return insert("payments", p);
    }

    /** What the app hands to the Alipay (order_sn, aop) or WeChat SDK (order_sn and WxParams). */
    public JSONObject payParams(JSONObject payment) {
        JSONObject o = new JSONObject(true);
        String sn = payment.getString("order_sn");
        o.put("order_sn", sn);
        if (payment.getString("pay_type").equals("1")) {
            // The sign here is only the hex hash code of order_sn, not a signature made with a
            // merchant key, so the real Alipay SDK would not accept it. The payment goes through
            // only when paid() is called.
            o.put("aop", "app_id=2016000000000000&method=alipay.trade.app.pay&out_trade_no=" + sn
                    + "&total_amount=" + payment.getString("money") + "&subject=" + sn + "&sign=" + Integer.toHexString(sn.hashCode()));
        } else {
            // The sign below is the same order_sn hash code, unlike real WeChat Pay, which checks
            // it against the merchant's key. The app cannot complete the payment with these
            // values, so the order stays unpaid until paid().
            o.put("appid", "wx0000000000000000");
            o.put("partnerid", "1900000109");
            o.put("prepayid", "wx" + sn);
            o.put("packagevalue", "Sign=WXPay");
            o.put("noncestr", Integer.toHexString(random.nextInt()));
            o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("sign", Integer.toHexString(sn.hashCode()));
        }
        return o;
    }

    /**
     * The payment gateway's notice that a payment went through (no real Alipay or WeChat exists:
     * only a test calls this for those): marks it paid and books what it pays for.
     */
    public void paid(String orderSn) {
        JSONObject p = find("payments", "order_sn", orderSn);
        if (p == null || p.getString("status").equals("1")) return;
        p.put("status", "1");
        p.put("pay_time", now());
        BigDecimal money = num(p.getString("money"));
        if (p.getString("kind").equals("recharge")) {
            credit(user(p.getString("uid")), money, "账户充值");
        } else if (p.getString("kind").equals("order")) {
            orderPaid(byId("orders", p.getString("target")), p.getString("pay_type"));
        } else if (p.getString("kind").equals("scan")) {
            scanPaid(byId("scan_pays", p.getString("target")));
        }
    }

    // ---- orders (status is the detail code: 1 退款审核中 2 退款成功 3 退款失败 4 待发货 5 待付款 6 已发货 7 已完成 8 已关闭)

    /** Books a paid goods order: 5 -> 4, stock and sales, the buyer's points, the luxury award. */
    public void orderPaid(JSONObject order, String payType) {
        order.put("status", "4");
        order.put("pay_time", now());
        order.put("pay_type", payType);
        JSONObject goods = byId("goods", order.getString("goods_id"));
        int goodsNum = Integer.parseInt(order.getString("goods_num"));
        if (goods != null) {
            goods.put("stock", String.valueOf(Integer.parseInt(goods.getString("stock")) - goodsNum));
            goods.put("salenum", String.valueOf(Integer.parseInt(goods.getString("salenum")) + goodsNum));
            BigDecimal pts = num(goods.getString("recharge")).multiply(new BigDecimal(goodsNum));
            if (pts.signum() > 0) points(user(order.getString("uid")), pts, "购物赠送 " + order.getString("order_sn"));
        }
        JSONObject buyer = user(order.getString("uid"));
        BigDecimal threshold = num(setting("luxury_money"));
        if (!buyer.getString("light_status").equals("1") && consumption(buyer.getString("uid")).compareTo(threshold) >= 0) {
            buyer.put("light_status", "1");
            JSONObject row = new JSONObject(true);
            row.put("uid", buyer.getString("uid"));
            row.put("title", "点亮豪奢奖");
            row.put("remark", "累计消费满" + fmt(threshold) + "元");
            row.put("time", now());
            insert("luxury", row);
        }
    }

    /** The buyer confirms receipt: 6 -> 7, the shop's income and the commissions. */
    public void orderDone(JSONObject order) {
        order.put("status", "7");
        order.put("confirm_time", now());
        BigDecimal amount = num(order.getString("order_amount"));
        income(order.getString("company_uid"), "+", amount, "订单收入 " + order.getString("order_sn"));
        JSONObject buyer = user(order.getString("uid"));
        JSONObject one = userByMobile(buyer.getString("tjr"));
        if (one != null) {
            commission(one, order, "1", "one_fan_rate", "一级分享佣金");
            JSONObject two = userByMobile(one.getString("tjr"));
            if (two != null) commission(two, order, "2", "two_fan_rate", "二级分享佣金");
        }
        JSONObject p = buyer;
        for (int i = 0; p != null && i < 10; i++, p = userByMobile(p.getString("tjr"))) {
            if (p.getString("is_agent").equals("1")) {
                commission(p, order, "agent", "agent_rate", "代理佣金");
                break;
            }
        }
    }

    private void commission(JSONObject to, JSONObject order, String level, String rate, String event) {
        BigDecimal money = num(order.getString("order_amount")).multiply(num(setting(rate))).setScale(2, RoundingMode.HALF_UP);
        if (money.signum() <= 0) return;
        credit(to, money, event);
        JSONObject row = new JSONObject(true);
        row.put("uid", to.getString("uid"));
        row.put("from_uid", order.getString("uid"));
        row.put("order_id", order.getString("id"));
        row.put("level", level);
        row.put("money", fmt(money));
        row.put("create_time", now());
        insert("fan_log", row);
    }

    /** A paid scan payment: the shop gets the money. */
    public void scanPaid(JSONObject scan) {
        scan.put("status", "1");
        scan.put("update_time", now());
        income(scan.getString("company_uid"), "+", num(scan.getString("money")), "扫码收款");
    }

    /** What the user has spent on goods: paid orders not refunded or closed. */
    public BigDecimal consumption(String uid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : where("orders", "uid", uid)) {
            String s = o.getString("status");
            if (!o.getString("pay_time").isEmpty() && !s.equals("2") && !s.equals("8")) sum = sum.add(num(o.getString("order_amount")));
        }
        return sum;
    }

    /** Sum of a money key over rows. */
    public static BigDecimal sum(List<JSONObject> rows, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : rows) sum = sum.add(num(r.getString(key)));
        return sum;
    }
}
