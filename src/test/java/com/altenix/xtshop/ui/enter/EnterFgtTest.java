/*
 * Checks what the merchant tab shows in each shop state and when the shop avatar changes. One test
 * removes shop 4's row to get the no-shop panel. It then puts the row back with status "2" and a
 * remark to get the rejected audit view, and reapplies through the three prefilled steps. After
 * that it checks that status "3" shows the pending audit message and status "1" shows the open
 * shop centre. The other test sets a new avatar and checks that its source moves from the picked
 * local file to the uploaded URL after a refresh.
 */
package com.altenix.xtshop.ui.enter;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EnterFgtTest extends MerchantTest {

    private static int visibility(EnterFgt enter, int id) {
        // Looks the view up inside the fragment's own root view, not the activity.
        return enter.getView().findViewById(id).getVisibility();
    }

    // Real graphics: the host shows the windows, so the screens' pictures are fetched.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void eachStateOfTheShopShowsItsView() {
        JSONObject shop = server.store().company("4");
        // With no shop row for this user, the tab loads its no-shop panel.
        server.store().table("companies").remove(shop);
        EnterFgt enter = enterTab("13800000004");
        assertEquals(View.VISIBLE, visibility(enter, R.id.ll_not));

        server.store().table("companies").add(shop);
        shop.put("status", "2");
        shop.put("remark", "营业执照不清晰");
        // Resuming the main screen makes the tab fetch the shop again and show the new status.
        resume(main);
        waitUntil(() -> visibility(enter, R.id.ll_audit) == View.VISIBLE);
        assertEquals("营业执照不清晰", text(enter, R.id.tv_msg));
        tap(enter, R.id.fbtn_re_enter);
        ApplyForAty again = next(main, ApplyForAty.class);
        waitUntil(() -> again.applyForOneInfo != null);
        assertEquals("美味餐厅", text(again, R.id.et_merchant_name));
        // The stored shop is prefilled into the form, including its name and the ticked promise
        // box.
        assertTrue(again.findViewById(R.id.iv_promise).isSelected());
        click(again, R.id.fbtn_enter);
        ApplyForTwoAty two = next(again, ApplyForTwoAty.class);
        waitUntil(() -> two.applyFoeTwoInfo != null);
        assertEquals("地道重庆味道，欢迎光临。", text(two, R.id.et_introduce));
        // Submitting step two needs these three pictures in the disk cache; the real graphics mode
        // lets them be fetched.
        shown("http://www.shop.example/upload/license2.png", "http://www.shop.example/upload/door3.png",
                "http://www.shop.example/upload/inner2.png");
        click(two, R.id.fbtn_enter);
        ApplyForThreeAty three = next(two, ApplyForThreeAty.class);
        type(three, R.id.et_legal_person, "赵老板");
        type(three, R.id.et_legal_idcard, "500103198001010002");
        click(three, R.id.fbtn_enter);
        waitForToast("提交成功，请等待审核");
        assertEquals("3", shop.getString("status"));
        // The license is sent as a new upload, not the old license2.png URL.
        assertTrue(shop.getString("license").startsWith("http://www.shop.example/upload/f"));

        resume(main);
        waitUntil(() -> "资料审核中，请耐心等待".equals(text(enter, R.id.tv_msg)));
        // While the audit is pending, the button to reapply is hidden.
        assertEquals(View.GONE, visibility(enter, R.id.fbtn_re_enter));

        shop.put("status", "1");
        resume(main);
        waitUntil(() -> visibility(enter, R.id.scrollView) == View.VISIBLE);
        assertEquals("美味餐厅", text(enter, R.id.tv_user_name));
        assertEquals(View.GONE, visibility(enter, R.id.tv_order_receipt));
    }

    @Test
    public void newShopAvatarIsShown() {
        EnterFgt enter = enterTab("13800000002");
        tap(enter, R.id.iv_user_head);
        pickPhoto(main, 300, 200);
        waitForToast("设置成功");
        String url = server.store().company("2").getString("images");
        assertTrue(url.startsWith("http://www.shop.example/upload/f"));
        // Right after the upload the view shows the picked local file; after a resume it shows the
        // server's URL.
        assertTrue(enter.ivUserHead.getController().toString().contains("uri=file:"));
        resume(main);
        waitUntil(() -> enter.ivUserHead.getController().toString().contains("uri=" + url));
    }
}
