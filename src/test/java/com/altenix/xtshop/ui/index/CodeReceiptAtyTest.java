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
import com.bumptech.glide.request.target.SquaringDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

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
        waitUntil(() -> code.getDrawable() instanceof SquaringDrawable);
        return code.getDrawable();
    }

    @Test
    public void showSetAmountHistoryAndSave() throws Exception {
        JSONObject scan = new JSONObject();
        scan.put("uid", "1");
        scan.put("company_uid", "2");
        scan.put("money", "20.00");
        server.store().insert("scan_pays", scan);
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
        type(price, R.id.et_price, "0");
        click(price, R.id.fbtn_enter);
        waitForToast("请输入正确的金额");
        type(price, R.id.et_price, "18.5");
        click(price, R.id.fbtn_enter);
        waitUntil(price::isFinishing);
        assertEquals("{\"uid\":\"2\",\"title\":\"鲜果小铺\",\"money\":\"18.50\"}",
                decode(shadowOf(price).getResultIntent().getStringExtra("imageUrl")));
        back(price, receipt);
        waitUntil(() -> code.getDrawable() != first);
        assertNotSame(first, loaded(code));

        click(receipt, R.id.tv_history);
        CodeHistoryAty history = next(receipt, CodeHistoryAty.class);
        View day = row(history, R.id.recycler_view, 0);
        assertEquals(Store.now().substring(0, 10), ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView payments = (RecyclerView) day.findViewById(R.id.recycler_view);
        waitUntil(() -> payments.getChildCount() == 1);
        assertEquals("13800000001", ((TextView) payments.getChildAt(0).findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("20.00", ((TextView) payments.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        click(receipt, R.id.tv_save);
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void withoutAShopTheCodeIsNotShown() {
        MainActivity main = login("13800000001", "123456");
        click(main, R.id.tv_payment);
        CodeReceiptAty receipt = next(main, CodeReceiptAty.class);
        waitUntil(() -> receipt.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, receipt.findViewById(R.id.ll_code).getVisibility());
        click(receipt, R.id.fbtn_enter);
        next(receipt, ApplyForAty.class);
    }
}
