/*
 * Drives the scan-to-pay flow from start to finish. A buyer logs in, scans a generated QR image
 * from the home page and lands on ScanPayAty, and the tests wait for its balance line before doing
 * anything on it. Each test then checks the server's stored balances and records after one of
 * these cases: paying by balance, entering a wrong pay password, scanning an unreadable frame, or
 * choosing Alipay. The QR text is JSON with the shop's uid and title, and it can also carry a
 * fixed money value.
 */
package com.altenix.xtshop.ui;

import android.graphics.Bitmap;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.cart.PaySuccessAty;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ScanPayAtyTest extends AppTest {

    private MainActivity main;

    /** From the home page's scan button, the camera sees the frame; returns to the home page. */
    private void scan(Bitmap frame) {
        click(main, R.id.tv_scan);
        scanFrame(main, frame);
    }

    private ScanPayAty scanCode(String text) {
        // The pay password is put in the store before login, so the pay dialog is checked against
        // this value.
        server.store().user("1").put("paypwd", "654321");
        main = login("13800000001", "123456");
        scan(CodeUtils.createImage(text, 300, 300, null));
        ScanPayAty pay = next(main, ScanPayAty.class);
        // Waiting for the balance line makes sure the screen's account data has arrived before the
        // test types or taps.
        waitUntil(() -> text(pay, R.id.tv_balance).equals("账户余额：￥500.00"));
        return pay;
    }

    private static void payByBalance(ScanPayAty pay, String paypwd) {
        click(pay, R.id.fbtn_affirm_pay);
        enterPaypwd(paypwd);
    }

    @Test
    public void scanAMerchantsCodeAndPayByBalance() {
        ScanPayAty pay = scanCode("{\"uid\":\"2\",\"title\":\"鲜果小铺\"}");
        assertEquals("鲜果小铺", text(pay, R.id.tv_title));
        type(pay, R.id.et_amount, "20");
        payByBalance(pay, "654321");
        next(pay, PaySuccessAty.class);
        // Paying 20 from a 500.00 balance leaves the buyer 480.00 and credits shop 2 with 20.00.
        assertEquals("480.00", server.store().user("1").getString("money"));
        assertEquals("20.00", server.store().company("2").getString("money"));
    }

    @Test
    public void fixedAmountWrongPaypwdAndUnreadableCode() {
        ScanPayAty pay = scanCode("{\"uid\":\"4\",\"title\":\"美味餐厅\",\"money\":\"18.50\"}");
        assertEquals("18.50", text(pay, R.id.et_amount));
        // A code that carries money fixes the amount: the field shows 18.50 and cannot take focus.
        assertFalse(pay.findViewById(R.id.et_amount).isFocusable());
        payByBalance(pay, "111111");
        waitForToast("支付密码错误");
        assertEquals("500.00", server.store().user("1").getString("money"));
        assertEquals("0.00", server.store().company("4").getString("money"));
        // A freshly created bitmap holds no QR code, so the scan is refused with a toast.
        scan(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        waitForToast("解析二维码失败");
    }

    @Test
    public void amountIsRequiredAndAlipayStaysUnpaid() {
        ScanPayAty pay = scanCode("{\"uid\":\"2\",\"title\":\"鲜果小铺\"}");
        click(pay, R.id.rl_zfb);
        click(pay, R.id.fbtn_affirm_pay);
        waitForToast("请输入支付金额");
        type(pay, R.id.et_amount, "20");
        click(pay, R.id.fbtn_affirm_pay);
        waitForToast("支付失败");
        // When Alipay does not complete, the scan_pays row stays at status "0" and the shop gets
        // nothing.
        assertEquals("0", server.store().find("scan_pays", "company_uid", "2").getString("status"));
        assertEquals("0.00", server.store().company("2").getString("money"));
    }
}
