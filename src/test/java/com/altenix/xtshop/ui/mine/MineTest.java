package com.altenix.xtshop.ui.mine;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.ui.mine.person.PersonalInformationAty;

import static org.robolectric.Shadows.shadowOf;

/** The mine tab of MainActivity after logging in as the seed buyer 13800000001 (uid 1). */
public abstract class MineTest extends AppTest {

    protected MainActivity main;
    protected MineFgt mine;

    /** Logs in, opens the mine tab and waits until it shows the user. */
    protected void openMine() {
        openMine("13800000001");
    }

    protected void openMine(String mobile) {
        main = login(mobile, "123456");
        click(main, R.id.radiobtn_mine);
        // The mine fragment is the fourth one the fragment manager holds.
        mine = (MineFgt) main.getSupportFragmentManager().getFragments().get(3);
        waitUntil(() -> !mineText(R.id.tv_user_name).isEmpty());
    }

    /** Logs in and opens 个人信息 from the mine tab's settings icon. */
    protected PersonalInformationAty person() {
        openMine();
        tap(R.id.iv_setting);
        return next(main, PersonalInformationAty.class);
    }

    protected String mineText(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /**
     * An express order of the buyer for num of goods 6 (12.00 each, shop of uid 4), taken through
     * the API to a detail status: 5 unpaid, 4 paid, 6 shipped, 7 completed, 1 refund to confirm.
     */
    protected JSONObject order(String buyer, int num, String status) {
        // One address per buyer, added on the first order and reused by later ones.
        if (server.store().where("addresses", "uid", buyer).isEmpty()) {
            api("Users/addAddress", "uid", buyer, "username", "收货人", "mobile", "13900000000", "address", "北京市朝阳区1号");
        }
        String address = server.store().where("addresses", "uid", buyer).get(0).getString("id");
        String id = api("Company/order", "uid", buyer, "goods_id", "6", "goods_num", "" + num, "freight_type", "1",
                "address_id", address, "order_amount", "", "format", "");
        JSONObject o = server.store().byId("orders", id);
        String sn = o.getString("order_sn");
        if (!status.equals("5")) {
            // Every status except unpaid ("5") is paid first, using the order number that checkPay
            // returns.
            server.store().paid(JSON.parseObject(api("Company/checkPay", "uid", buyer, "order_sn", sn, "payType", "1")).getString("order_sn"));
        }
        // Shipped, completed and refund statuses (6, 7, 1) all need the order shipped first.
        if ("671".contains(status)) {
            // Shipped by the shop owner (uid 4), with tracking number "SF" plus the order id.
            api("Enter/shipping", "uid", "4", "id", id, "logisticCheck", "1", "logistic", "SF" + id, "express", "顺丰速运", "express_code", "SF");
        }
        if (status.equals("7")) {
            api("Users/confirm", "uid", buyer, "order_sn", sn);
        }
        if (status.equals("1")) {
            // The refund asks for the whole order amount.
            api("Enter/refundApply", "uid", "4", "order_id", id, "refund_type", "1", "refund_reason", "1", "refund_goods", o.getString("order_amount"));
        }
        return o;
    }

    /** Gives the seed buyer a bank card (reserved mobile 13900000000) and the pay password 666666. */
    protected void cardAndPaypwd() {
        // Passing true gives an ordered fastjson object, so the fields keep their insertion order.
        JSONObject c = new JSONObject(true);
        c.put("uid", "1");
        c.put("bind_bank_id", "中国工商银行");
        c.put("card_no", "6222020000000001");
        c.put("card_username", "张三");
        c.put("card_mobile", "13900000000");
        c.put("idcard", "110101199001011234");
        server.store().insert("cards", c);
        server.store().user("1").put("paypwd", "666666");
    }

    /** Taps a view of the mine tab. */
    protected void tap(int id) {
        mine.getView().findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
