/*
 * Tests the merchant's receive-by-code screen. A shop owner opens CodeReceiptAty from the home
 * page and waits for Glide to load the QR code. Setting an amount on CodeSetPriceAty returns a
 * code URL, which ZXing decodes so its JSON can be checked. The history groups paid scans by day,
 * and saving writes one JPEG to the public Pictures directory, which is decoded back as well.
 * Further tests check the dividers between payments after history rows are recycled, and the error
 * panel with an entry button for a user who has no shop.
 */
package com.altenix.xtshop.ui.index;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.ui.enter.ApplyForAty;
import com.android.frame.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SquaringDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CodeReceiptAtyTest extends AppTest {

    /** The text of the QR code the server serves at url. */
    private static String decode(String url) throws Exception {
        BufferedImage img = ImageIO.read(new URL(url));
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    private static Drawable loaded(ImageView code) {
        // A SquaringDrawable in the view means Glide has finished loading the code, so the test
        // waits for that type.
        waitUntil(() -> code.getDrawable() instanceof SquaringDrawable);
        return code.getDrawable();
    }

    // Real graphics: the saved picture holds what the screen drew.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void showSetAmountHistoryAndSave() throws Exception {
        JSONObject scan = new JSONObject();
        scan.put("uid", "1");
        scan.put("company_uid", "2");
        scan.put("money", "20.00");
        server.store().insert("scan_pays", scan);
        // One scan of 20.00 by buyer 1 at shop 2 is marked paid, so the history below has exactly
        // one payment.
        server.store().scanPaid(scan);
        MainActivity main = login("13800000002", "123456");
        click(main, R.id.tv_payment);
        CodeReceiptAty receipt = next(main, CodeReceiptAty.class);
        ImageView code = (ImageView) receipt.findViewById(R.id.iv_code);
        Drawable first = loaded(code);
        assertEquals("鲜果小铺", text(receipt, R.id.tv_shop_name));

        click(receipt, R.id.tv_set_price);
        CodeSetPriceAty price = next(receipt, CodeSetPriceAty.class);
        click(price, R.id.fbtn_enter);
        waitForToast("请输入付款金额");
        // An empty amount and 0 are each refused; 18.5 is accepted and goes into the code as
        // "18.50".
        type(price, R.id.et_price, "0");
        click(price, R.id.fbtn_enter);
        waitForToast("请输入正确的金额");
        type(price, R.id.et_price, "18.5");
        click(price, R.id.fbtn_enter);
        waitUntil(price::isFinishing);
        assertEquals("{\"uid\":\"2\",\"title\":\"鲜果小铺\",\"money\":\"18.50\"}",
                decode(shadowOf(price).getResultIntent().getStringExtra("imageUrl")));
        back(price, receipt);
        // Returning with the new code URL makes the screen load a different image, so the drawable
        // changes.
        waitUntil(() -> code.getDrawable() != first);
        assertNotSame(first, loaded(code));

        click(receipt, R.id.tv_history);
        CodeHistoryAty history = next(receipt, CodeHistoryAty.class);
        View day = row(history, R.id.recycler_view, 0);
        // The first history row is today's date: the first ten characters of the store's current
        // time.
        assertEquals(Store.now().substring(0, 10), ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView payments = day.findViewById(R.id.recycler_view);
        waitUntil(() -> payments.getChildCount() == 1);
        assertEquals("13800000001", ((TextView) payments.getChildAt(0).findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("20.00", ((TextView) payments.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The code has left Glide's memory (the screen was away a while): it comes back from disk.
        Glide.get(receipt).clearMemory();
        click(receipt, R.id.tv_save);
        // The save runs in the background, so the test waits until exactly one file exists.
        waitUntil(() -> pictures.listFiles() != null && pictures.listFiles().length == 1);
        File saved = pictures.listFiles()[0];
        assertTrue(saved.getName().endsWith(".jpg"));
        // The saved picture decodes to the shop's code without an amount.
        assertEquals("{\"uid\":\"2\",\"title\":\"鲜果小铺\"}", decode(saved.toURI().toURL().toString()));
    }

    @Test
    public void historyRowsKeepOneDividerWhenRecycled() {
        // 12 days with 2 paid scans each give 12 day rows, more than fit on screen, so rows must
        // be recycled to reach the last.
        for (int day = 1; day <= 12; day++) {
            for (int i = 0; i < 2; i++) {
                JSONObject scan = new JSONObject();
                scan.put("uid", "1");
                scan.put("company_uid", "2");
                scan.put("money", "1.00");
                scan.put("status", "1");
                // Each day's two payments are at 10:00 and 10:01.
                scan.put("update_time", String.format("2026-01-%02d 10:0%d:00", day, i));
                server.store().insert("scan_pays", scan);
            }
        }
        MainActivity main = login("13800000002", "123456");
        click(main, R.id.tv_payment);
        CodeReceiptAty receipt = next(main, CodeReceiptAty.class);
        click(receipt, R.id.tv_history);
        CodeHistoryAty history = next(receipt, CodeHistoryAty.class);
        RecyclerView days = (RecyclerView) history.findViewById(R.id.recycler_view);
        waitUntil(() -> {
            // Each poll scrolls 100 px until the twelfth day row, at position 11, is bound.
            days.scrollBy(0, 100);
            return days.findViewHolderForAdapterPosition(11) != null;
        });
        // Scrolled down a row at a time, the rows on screen now are rows bound again: each payment but
        // a day's last keeps one divider.
        for (int i = 0; i < days.getChildCount(); i++) {
            RecyclerView payments = days.getChildAt(i).findViewById(R.id.recycler_view);
            // Each row's first payment is not the last of its day, so its bottom decoration must
            // be exactly 1 dp.
            assertEquals(DensityUtils.dp2px(history, 1), payments.getLayoutManager().getBottomDecorationHeight(payments.getChildAt(0)));
        }
    }

    @Test
    public void withoutAShopTheCodeIsNotShown() {
        // User 1 owns no shop, so the code is hidden, the error panel shows, and its button opens
        // the entry application.
        MainActivity main = login("13800000001", "123456");
        click(main, R.id.tv_payment);
        CodeReceiptAty receipt = next(main, CodeReceiptAty.class);
        waitUntil(() -> receipt.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, receipt.findViewById(R.id.ll_code).getVisibility());
        click(receipt, R.id.fbtn_enter);
        next(receipt, ApplyForAty.class);
    }
}
