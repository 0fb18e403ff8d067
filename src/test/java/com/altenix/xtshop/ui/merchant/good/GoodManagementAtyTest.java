/*
 * Drives the merchant's goods management screen for user 2 and the add, edit and batch screens it
 * opens, comparing tab counts, list rows and the server's goods records. goods() enters the
 * merchant tab, opens the management screen and settles it, and every test starts from that. Some
 * tests change records in the server store, such as giving goods 4 status 4, before opening
 * screens that read them. resume makes the management screen reload after a child screen closes.
 * The two refused-goods tests differ in graphics mode, which decides whether the edit screen's
 * pictures have been fetched before submit.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.enter.MerchantTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodManagementAtyTest extends MerchantTest {

    private GoodManagementAty goods() {
        EnterFgt enter = enterTab("13800000002");
        tap(enter, R.id.tv_good_management);
        GoodManagementAty goods = next(main, GoodManagementAty.class);
        // Settling before returning lets callers read the tab labels at once.
        settle();
        return goods;
    }

    @Test
    public void addGoodsWithPicturesUnitsAndCategory() {
        GoodManagementAty goods = goods();
        assertEquals("出售中(3)", text(goods, R.id.radio_on_offer));
        assertEquals("审核中(1)", text(goods, R.id.radio_check));
        // The list starts on the on-sale tab, so it shows the three goods counted in that label.
        assertEquals(3, rows(goods));
        click(goods, R.id.ll_add_good);
        AddGoodAty add = next(goods, AddGoodAty.class);
        // classifyList fills from a request, so the wait makes sure the category chooser has
        // entries before choose(0).
        waitUntil(() -> !add.classifyList.isEmpty());
        click(add, R.id.iv_images);
        pickPhoto(add, 400, 300);
        type(add, R.id.et_title, "奉节脐橙 10斤装");
        click(add, R.id.tv_classify);
        choose(0);
        type(add, R.id.et_price, "59.9");
        type(add, R.id.et_costprice, "45");
        type(add, R.id.et_stock, "100");
        type(add, R.id.et_unit, "箱");
        type(add, R.id.et_tjr_point, "5");
        type(add, R.id.et_wq_point, "0");
        row(add, R.id.recycler_format, 0).performClick();
        ((TextView) row(add, R.id.recycler_format, 0).findViewById(R.id.et_content)).setText("10斤装");
        addPhoto(add, R.id.recycler_pictures);
        addPhoto(add, R.id.recycler_detail);
        type(add, R.id.et_detail, "现摘现发");
        click(add, R.id.fbtn_submit);
        waitForToast("提交成功，等待审核");
        assertTrue(add.isFinishing());

        List<JSONObject> own = server.store().where("goods", "uid", "2");
        // The new goods is the last of user 2's rows.
        JSONObject g = own.get(own.size() - 1);
        assertEquals("奉节脐橙 10斤装", g.getString("title"));
        // New goods are stored with status 3, the same status the edited goods gets on resubmit.
        assertEquals("3", g.getString("status"));
        assertEquals("1", g.getString("classify"));
        assertEquals("[\"10斤装\"]", g.getJSONArray("format").toJSONString());
        assertEquals(1, g.getJSONArray("pictures").size());
        // Resuming makes the management screen reload, so the review tab can count the new goods.
        resume(goods);
        settle();
        click(goods, R.id.radio_check);
        // The review count goes from 1 to 2, and the new goods is listed first.
        waitUntil(() -> "审核中(2)".equals(text(goods, R.id.radio_check)) && rows(goods) == 2);
        assertEquals("奉节脐橙 10斤装", cell(goods, 0, R.id.tv_good_name));
    }

    @Test
    public void batchChangesTheChosenGoods() {
        GoodManagementAty goods = goods();
        click(goods, R.id.ll_batch);
        BatchManagementAty batch = next(goods, BatchManagementAty.class);
        // All three on-sale goods must be listed before any row is chosen.
        waitUntil(() -> batch.list.size() == 3);
        click(batch, R.id.tv_down);
        waitForToast("请选择商品");
        row(batch, R.id.recycler_view, 0).performClick();
        row(batch, R.id.recycler_view, 2).performClick();
        // Rows 0 and 2 are chosen, and the server then shows goods 3 and 1 removed, so those rows
        // hold goods 3 and goods 1.
        click(batch, R.id.tv_down);
        waitForToast("下架成功");
        // The choice flags are cleared once the update is done.
        waitUntil(() -> !batch.list.get(0).getIs_choose());
        assertEquals("已下架", cell(batch, 0, R.id.tv_status));
        assertEquals("出售中", cell(batch, 1, R.id.tv_status));
        assertEquals("2", server.store().byId("goods", "3").getString("status"));
        assertEquals("2", server.store().byId("goods", "1").getString("status"));
        resume(goods);
        // After the reload, the removed tab counts the two goods.
        waitUntil(() -> "已下架(2)".equals(text(goods, R.id.radio_removed)));
    }

    // Real graphics: the host shows the windows, so the screens' pictures are fetched.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void refusedGoodsAreEditedAndResubmitted() {
        // The asserts after submit read this same object, so they expect the store to update it in
        // place.
        JSONObject melon = server.store().byId("goods", "4");
        melon.put("status", "4");
        melon.put("remark", "图片不清晰");
        GoodManagementAty goods = goods();
        click(goods, R.id.radio_check_failure);
        waitUntil(() -> "审核失败(1)".equals(text(goods, R.id.radio_check_failure)) && rows(goods) == 1);
        assertEquals("驳回理由：图片不清晰", cell(goods, 0, R.id.tv_reason));
        row(goods, R.id.recycler_view, 0).performClick();
        AddGoodAty edit = next(goods, AddGoodAty.class);
        // addGoodInfo becomes non-null once the edit screen has loaded the goods.
        waitUntil(() -> edit.addGoodInfo != null);
        assertEquals("新疆哈密瓜", text(edit, R.id.et_title));
        shown("http://www.shop.example/upload/g4.png", "http://www.shop.example/upload/g4b.png");
        type(edit, R.id.et_price, "25");
        click(edit, R.id.fbtn_submit);
        waitForToast("提交成功，等待审核");
        assertEquals("3", melon.getString("status"));
        assertEquals("25.00", melon.getString("price"));
        assertTrue(melon.getString("images").startsWith("http://www.shop.example/upload/f"));
        // Both existing pictures are kept on resubmit.
        assertEquals(2, melon.getJSONArray("pictures").size());
    }

    @Test
    public void picturesNotFetchedYetAreFetchedBeforeTheyAreSent() {
        server.store().byId("goods", "4").put("status", "4");
        GoodManagementAty goods = goods();
        click(goods, R.id.radio_check_failure);
        waitUntil(() -> "审核失败(1)".equals(text(goods, R.id.radio_check_failure)) && rows(goods) == 1);
        row(goods, R.id.recycler_view, 0).performClick();
        AddGoodAty edit = next(goods, AddGoodAty.class);
        waitUntil(() -> edit.addGoodInfo != null);
        // The host shows no window, so none of the pictures has been fetched for the screen.
        for (String url : new String[]{"g4", "g4b"}) {
            click(edit, R.id.fbtn_submit);
            assertEquals("图片加载中，请稍后再提交", ShadowToast.getTextOfLatestToast());
            shown("http://www.shop.example/upload/" + url + ".png");
        }
        click(edit, R.id.fbtn_submit);
        waitForToast("提交成功，等待审核");
        // Both pictures still reach the server once they have been fetched.
        assertEquals(2, server.store().byId("goods", "4").getJSONArray("pictures").size());
    }

    @Test
    public void sortEmptyTabAndRefusedAdd() {
        GoodManagementAty goods = goods();
        // The first stock click puts the oranges first and the second puts the mango first, so a
        // repeat click reverses the order.
        click(goods, R.id.tv_stock);
        waitUntil(() -> "赣南脐橙 5斤装".equals(cell(goods, 0, R.id.tv_good_name)));
        click(goods, R.id.tv_stock);
        waitUntil(() -> "海南金煌芒果".equals(cell(goods, 0, R.id.tv_good_name)));
        click(goods, R.id.radio_removed);
        // The seed data has no removed goods, so this tab shows zero rows.
        waitUntil(() -> rows(goods) == 0);

        int before = server.store().table("goods").size();
        click(goods, R.id.ll_add_good);
        AddGoodAty add = next(goods, AddGoodAty.class);
        waitUntil(() -> !add.classifyList.isEmpty());
        // Each submit below fails on the next missing or bad field: main picture, then category,
        // then stock.
        click(add, R.id.fbtn_submit);
        waitForToast("请选择商品主图");
        click(add, R.id.iv_images);
        pickPhoto(add, 400, 300);
        type(add, R.id.et_title, "土鸡蛋");
        click(add, R.id.fbtn_submit);
        waitForToast("请选择商品分类");
        click(add, R.id.tv_classify);
        choose(0);
        type(add, R.id.et_price, "30");
        type(add, R.id.et_costprice, "20");
        // A fractional stock such as 1.5 is refused.
        type(add, R.id.et_stock, "1.5");
        type(add, R.id.et_unit, "盒");
        type(add, R.id.et_tjr_point, "0");
        type(add, R.id.et_wq_point, "0");
        click(add, R.id.fbtn_submit);
        waitForToast("请输入正确的库存");
        assertTrue(!add.isFinishing());
        // None of the refused submits added a goods row.
        assertEquals(before, server.store().table("goods").size());
    }
}
