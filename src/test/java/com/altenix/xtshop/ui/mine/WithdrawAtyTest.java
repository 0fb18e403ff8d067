/*
 * Checks withdrawal from the buyer's balance. open waits for the usable 500.00, and withdraw types
 * an amount, submits and enters the pay password. A withdrawal of 100 with the right password
 * leaves 400.00 and one record; a missing or wrong password and an amount over the balance are
 * refused; and with the server down, submitting opens no dialog.
 */
package com.altenix.xtshop.ui.mine;

import android.app.Dialog;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.mine.person.SetPayPasswordAty;
import com.altenix.xtshop.utils.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WithdrawAtyTest extends MineTest {

    private WithdrawAty open() {
        tap(R.id.tv_withdraw);
        WithdrawAty aty = next(main, WithdrawAty.class);
        // Waiting for the usable balance makes sure the screen has loaded before any input.
        waitUntil(() -> text(aty, R.id.tv_usable_money).equals("500.00"));
        return aty;
    }

    /** Types the amount, submits and enters the pay password in the dialog. */
    private static void withdraw(WithdrawAty aty, String money, String paypwd) {
        type(aty, R.id.et_money, money);
        click(aty, R.id.fbtn_submit);
        // enterPaypwd fills the password dialog that the submit opened.
        enterPaypwd(paypwd);
    }

    @Test
    public void takesAmountWithPayPassword() {
        cardAndPaypwd();
        openMine();
        WithdrawAty aty = open();
        assertEquals("中国工商银行", text(aty, R.id.tv_bank_name));
        assertEquals("6222020000000001", text(aty, R.id.tv_card_no));
        withdraw(aty, "100", "666666");
        waitForToast("提现申请已提交");
        assertTrue(aty.isFinishing());
        // 500.00 − 100.00 leaves 400.00.
        assertEquals("400.00", server.store().user("1").getString("money"));
        assertEquals("100.00", server.store().table("withdrawals").get(0).getString("money"));
    }

    @Test
    public void submitBeforeTheCardIsKnownDoesNothing() {
        cardAndPaypwd();
        openMine();
        // The server is stopped before the screen opens, so the card never loads.
        server.stop();
        tap(R.id.tv_withdraw);
        WithdrawAty aty = next(main, WithdrawAty.class);
        waitForToast("网络连接失败");
        type(aty, R.id.et_money, "100");
        Dialog before = ShadowDialog.getLatestDialog();
        click(aty, R.id.fbtn_submit);
        // No new dialog means the submit was ignored while the card was unknown.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusesWithoutPayPasswordWrongOneOrOverBalance() {
        openMine();
        WithdrawAty aty = open();
        type(aty, R.id.et_money, "100");
        click(aty, R.id.fbtn_submit);
        // Without a pay password the submit leads to the screen that sets one.
        waitForToast("请先设置支付密码");
        next(aty, SetPayPasswordAty.class);

        cardAndPaypwd();
        // Switching tabs reloads the user until the cached info reports a pay password.
        click(main, R.id.radiobtn_index);
        click(main, R.id.radiobtn_mine);
        waitUntil(() -> "1".equals(UserManger.getUserInfo().getIs_paypwd()));
        aty = open();
        withdraw(aty, "100", "123456");
        waitForToast("支付密码错误");
        // 600 exceeds the 500.00 balance.
        withdraw(aty, "600", "666666");
        waitForToast("余额不足");
        assertFalse(aty.isFinishing());
        assertEquals("500.00", server.store().user("1").getString("money"));
        // None of the refused attempts changed the balance or stored a withdrawal.
        assertTrue(server.store().table("withdrawals").isEmpty());
    }
}
