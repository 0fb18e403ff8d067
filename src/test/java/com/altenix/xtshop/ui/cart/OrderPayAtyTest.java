/*
 * Tests paying for an order. buy() logs in, opens the detail of goods 2, buys it for store pickup
 * and returns OrderPayAty once its balance shows. It also records the order row the server
 * created, so later asserts can read its status. The tests pay by balance, check that empty or
 * wrong pay passwords are refused, and send a user without a pay password to set one. They also
 * check that Alipay and WeChat attempts leave both the order and the balance unchanged.
 */
package com.altenix.xtshop.ui.cart;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.merchant.GoodBuyAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;
import com.altenix.xtshop.ui.mine.person.SetPayPasswordAty;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderPayAtyTest extends AppTest {

    /**
     * The buyer's order row from the store, looked up once checkout has created it; its status is
     * read after each payment attempt.
     */
    private JSONObject order;

    /** Logs in, buys goods 2 for pickup from its detail, and returns the pay screen showing 49.90. */
    private OrderPayAty buy(String paypwd) {
        server.store().user("1").put("paypwd", paypwd);
        login("13800000001", "123456");
        Bundle b = new Bundle();
        b.putString("id", "2");
        GoodMessageAty detail = open(GoodMessageAty.class, b);
        waitUntil(() -> !text(detail, R.id.tv_good_name).isEmpty());
        click(detail, R.id.tv_pay);
        GoodBuyAty buy = next(detail, GoodBuyAty.class);
        waitUntil(() -> !text(buy, R.id.tv_practical_price).isEmpty());
        click(buy, R.id.radio_store);
        click(buy, R.id.btn_save);
        OrderPayAty pay = next(buy, OrderPayAty.class);
        waitUntil(() -> text(pay, R.id.tv_balance).equals("账户余额：￥500.00"));
        order = server.store().find("orders", "uid", "1");
        return pay;
    }

    @Test
    public void payByBalance() {
        OrderPayAty pay = buy("654321");
        assertEquals("￥49.90", text(pay, R.id.tv_price));
        click(pay, R.id.fbtn_affirm_pay);
        enterPaypwd("654321");
        next(pay, PaySuccessAty.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 500.00 minus the 49.90 price leaves 450.10, and the order moves from status "5" to "4".
        assertEquals("450.10", server.store().user("1").getString("money"));
        assertEquals("4", order.getString("status"));
    }

    @Test
    public void wrongOrMissingPaypwdPaysNothing() {
        OrderPayAty pay = buy("654321");
        click(pay, R.id.fbtn_affirm_pay);
        // An empty password is refused with a prompt and a wrong one with an error, in that order.
        // Neither changes the balance or the order's status, and the pay screen stays open.
        enterPaypwd("");
        waitForToast("请输入支付密码");
        enterPaypwd("111111");
        waitForToast("支付密码错误");
        assertEquals("500.00", server.store().user("1").getString("money"));
        assertEquals("5", order.getString("status"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void withoutPaypwdOrByAlipayAndWechatNothingIsPaid() {
        // An empty paypwd in the store means the user has none, so a balance payment first sends
        // them to SetPayPasswordAty.
        OrderPayAty pay = buy("");
        click(pay, R.id.fbtn_affirm_pay);
        next(pay, SetPayPasswordAty.class);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.rl_zfb);
        click(pay, R.id.fbtn_affirm_pay);
        waitForToast("支付失败");
        click(pay, R.id.rl_wx);
        click(pay, R.id.fbtn_affirm_pay);
        // The WeChat payment only adds one request to the SDK's sent list; no reply ever comes
        // back.
        waitUntil(() -> WXAPIFactory.SENT_REQUESTS.size() == 1);
        // Clearing toasts here makes the next wait match only the failure raised when the screen
        // resumes after WeChat, not the earlier Alipay failure toast.
        ShadowToast.reset();
        resume(pay);
        waitForToast("支付失败");
        assertEquals("5", order.getString("status"));
        assertEquals("500.00", server.store().user("1").getString("money"));
    }
}
