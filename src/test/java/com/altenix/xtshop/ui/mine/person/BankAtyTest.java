/*
 * Tests binding a bank card for user 1. Both tests start from a bank screen that shows its empty
 * view and fill the same binding form. One test sends and enters the real SMS code and then sees
 * the card on the bank screen. The other is refused first without a code request and then with a
 * wrong code, leaving no card stored.
 */
package com.altenix.xtshop.ui.mine.person;

import android.view.View;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.mine.MineTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BankAtyTest extends MineTest {

    /**
     * Kept in a field so a test can come back to the bank screen that openBinding opened.
     */
    private BankAty bank;

    private BindingBankAty openBinding() {
        PersonalInformationAty person = person();
        click(person, R.id.tv_bank);
        bank = next(person, BankAty.class);
        waitUntil(() -> bank.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bank.findViewById(R.id.ll_vis).getVisibility());
        click(bank, R.id.fbtn_bind);
        BindingBankAty bind = next(bank, BindingBankAty.class);
        type(bind, R.id.et_user_name, "张三");
        type(bind, R.id.et_idcard, "110101199001011234");
        type(bind, R.id.et_card_no, "6222020000000001");
        type(bind, R.id.et_phone, "13900000000");
        return bind;
    }

    @Test
    public void bindsCardWithItsCode() {
        BindingBankAty bind = openBinding();
        click(bind, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        type(bind, R.id.et_code, smsCode("13900000000"));
        click(bind, R.id.fbtn_bind);
        waitForToast("绑定成功");
        // A successful bind closes the form; the bank screen must be resumed before it shows the
        // card.
        assertTrue(bind.isFinishing());
        resume(bank);
        waitUntil(() -> bank.findViewById(R.id.ll_vis).getVisibility() == View.VISIBLE);
        assertEquals("中国工商银行", text(bank, R.id.tv_bank_name));
        assertEquals("6222020000000001", text(bank, R.id.tv_no));
        assertEquals("张三", text(bank, R.id.tv_user_name));
    }

    @Test
    public void refusesWithoutOrWithWrongCode() {
        BindingBankAty bind = openBinding();
        // Any code is refused while fbtn_verify has not been pressed, whatever its value.
        type(bind, R.id.et_code, "1234");
        click(bind, R.id.fbtn_bind);
        waitForToast("请先获取验证码");
        click(bind, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        type(bind, R.id.et_code, "0000");
        click(bind, R.id.fbtn_bind);
        waitForToast("验证码错误");
        assertNull(server.store().find("cards", "uid", "1"));
    }
}
