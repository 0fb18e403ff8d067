/*
 * Binds a bank card for the merchant account from the merchant tab and checks the empty-field
 * prompt, the SMS code round trip and what the server stores. A wrong code must leave no card for
 * user 2. The right code must create the card, close the screen and mark the session user as
 * bound.
 */
package com.altenix.xtshop.ui.merchant;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.MerchantTest;
import com.altenix.xtshop.utils.UserManger;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BankAddAtyTest extends MerchantTest {

    @Test
    public void bindShopBankCard() {
        tap(enterTab("13800000002"), R.id.tv_bank_add);
        BankAddAty a = next(main, BankAddAty.class);
        click(a, R.id.fbtn_verify);
        waitForToast("请输入银行卡号");
        type(a, R.id.et_card_no, "6222020000000002");
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        String code = smsCode("13800000002");
        type(a, R.id.et_user_name, "王老板");
        type(a, R.id.et_idcard, "500101198001010022");
        // The first code is always wrong: 0000, or 1111 if the sent code is 0000.
        type(a, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(a, R.id.fbtn_bind);
        waitForToast("验证码错误");
        // The refused bind must not have written a card row for user 2.
        assertNull(server.store().find("cards", "uid", "2"));
        type(a, R.id.et_code, code);
        click(a, R.id.fbtn_bind);
        waitForToast("绑定成功");
        assertTrue(a.isFinishing());
        JSONObject card = server.store().find("cards", "uid", "2");
        // No bank was typed on the screen, yet the stored record holds a bank name.
        assertEquals("中国工商银行", card.getString("bind_bank_id"));
        assertEquals("王老板", card.getString("card_username"));
        // After success, the session's user info reads as bound.
        assertEquals("1", UserManger.getUserInfo().getIs_bind());
    }
}
