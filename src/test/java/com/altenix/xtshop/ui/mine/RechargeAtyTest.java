/*
 * Checks the recharge flow and its three payment ways. With a bank card, an amount of 100 is
 * confirmed with an SMS code: a wrong code leaves the balance at 500.00, and the right one makes
 * it 600.00 and logs +100.00. Without a card the bank way is refused; Alipay reports failure, and
 * WeChat sends one request whose prepay id is built from the stored payment, after which the
 * balance is unchanged.
 */
package com.altenix.xtshop.ui.mine;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeAtyTest extends MineTest {

    @Test
    public void byBankCardWithItsCode() {
        cardAndPaypwd();
        openMine();
        tap(R.id.tv_recharge);
        RechargeAty recharge = next(main, RechargeAty.class);
        // Waits for the bound card to load before going on.
        waitUntil(() -> text(recharge, R.id.tv_bank_name).equals("中国工商银行"));
        type(recharge, R.id.et_price, "100");
        // rl_yl selects payment by bank card.
        click(recharge, R.id.rl_yl);
        click(recharge, R.id.fbtn_affirm);
        AffirmRechargeAty affirm = next(recharge, AffirmRechargeAty.class);
        assertEquals("￥100", text(affirm, R.id.tv_money));
        click(affirm, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        // A wrong code is refused and leaves the money untouched.
        type(affirm, R.id.et_code, "0000");
        click(affirm, R.id.fbtn_submit);
        waitForToast("验证码错误");
        assertEquals("500.00", server.store().user("1").getString("money"));

        // The code actually sent to the card's reserved mobile is read back and typed in.
        type(affirm, R.id.et_code, smsCode("13900000000"));
        click(affirm, R.id.fbtn_submit);
        waitForToast("充值成功");
        assertTrue(affirm.isFinishing() && recharge.isFinishing());
        assertEquals("600.00", server.store().user("1").getString("money"));
        List<JSONObject> log = server.store().table("balance_log");
        // The last log row joins sign and amount into +100.00.
        assertEquals("+100.00", log.get(log.size() - 1).getString("type") + log.get(log.size() - 1).getString("money"));
    }

    @Test
    public void alipayAndWechatLeaveBalance() {
        openMine();
        tap(R.id.tv_recharge);
        RechargeAty recharge = next(main, RechargeAty.class);
        // An empty amount is refused before any payment way is checked.
        click(recharge, R.id.fbtn_affirm);
        waitForToast("请输入提现金额");
        type(recharge, R.id.et_price, "50");
        click(recharge, R.id.rl_yl);
        click(recharge, R.id.fbtn_affirm);
        waitForToast("请先在个人中心绑定银行卡");
        // Without a bound card no confirm screen is started.
        assertNull(shadowOf(recharge).getNextStartedActivity());

        click(recharge, R.id.rl_zfb);
        click(recharge, R.id.fbtn_affirm);
        waitForToast("充值失败");
        click(recharge, R.id.rl_wx);
        click(recharge, R.id.fbtn_affirm);
        // The WeChat SDK here records sent requests, so the test waits until exactly one has gone
        // out.
        waitUntil(() -> WXAPIFactory.SENT_REQUESTS.size() == 1);
        List<JSONObject> payments = server.store().where("payments", "kind", "recharge");
        assertEquals(3, payments.size());
        // The prepay id is the stored order number prefixed with wx.
        assertEquals("wx" + payments.get(2).getString("order_sn"), WXAPIFactory.SENT_REQUESTS.get(0).prepayId);
        // Both recharge payments of this test keep status "0", so the balance stays at 500.00.
        assertEquals("00", payments.get(1).getString("status") + payments.get(2).getString("status"));
        assertEquals("500.00", server.store().user("1").getString("money"));
        // Back from WeChat without paying.
        ShadowToast.reset();
        resume(recharge);
        waitForToast("充值失败");
    }
}
