/*
 * Sends merchant feedback through the help entry of the merchant tab. An empty submit shows a
 * prompt and writes nothing. Typed text is then stored as the first feedback row, and the screen
 * closes.
 */
package com.altenix.xtshop.ui.merchant;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.enter.MerchantTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HelpAtyTest extends MerchantTest {

    @Test
    public void feedbackIsSent() {
        EnterFgt enter = enterTab("13800000002");
        tap(enter, R.id.tv_help);
        HelpAty help = next(main, HelpAty.class);
        click(help, R.id.fbtn_submit);
        waitForToast("请输入内容");
        // The feedback table is still empty, so the empty-content prompt comes before any row is
        // written.
        assertTrue(server.store().table("feedback").isEmpty());
        type(help, R.id.et_content, "希望增加批量发货");
        click(help, R.id.fbtn_submit);
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(help.isFinishing());
        // The first row is the one just sent, because the table was empty before.
        assertEquals("希望增加批量发货", server.store().table("feedback").get(0).getString("content"));
    }
}
