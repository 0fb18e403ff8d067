/*
 * Checks what the mine tab shows for a buyer with orders and for one without. Four orders at
 * 12.00, with statuses paid, paid, shipped and refund, give a total of 48.00 and the counts 2, 1
 * and 1; a lit status selects the coloured level icon. A second buyer with no orders, no agency
 * and no light shows hidden counts and the gray icon.
 */
package com.altenix.xtshop.ui.mine;

import android.view.View;
import android.widget.ImageView;

import com.altenix.xtshop.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFgtTest extends MineTest {

    private int level() {
        // Reads which drawable resource the level icon was created from.
        return shadowOf(((ImageView) mine.getView().findViewById(R.id.iv_type)).getDrawable()).getCreatedFromResId();
    }

    private int shownIf(int id) {
        return mine.getView().findViewById(id).getVisibility();
    }

    @Test
    public void showsUser() {
        order("1", 1, "4");
        order("1", 1, "4");
        // The two "4" orders count as awaiting delivery, the "6" order as awaiting receipt and the
        // "1" order as refund.
        order("1", 1, "6");
        order("1", 1, "1");
        server.store().user("1").put("light_status", "1");
        openMine();
        assertEquals("张三", mineText(R.id.tv_user_name));
        assertTrue(((SimpleDraweeView) mine.getView().findViewById(R.id.iv_user_head)).getController().toString()
                .contains("http://www.shop.example/upload/avatar.png"));
        assertEquals("￥500.00", mineText(R.id.tv_money));
        // All four orders are paid, so the total is 4 × 12.00 = 48.00.
        assertEquals("￥48.00", mineText(R.id.tv_total_order_money));
        assertEquals("2", mineText(R.id.tv_order_delivery));
        assertEquals("1", mineText(R.id.tv_order_receipt));
        assertEquals("1", mineText(R.id.tv_order_refund));
        assertEquals(R.drawable.imgv_mine_type_colours1, level());
        assertEquals(View.VISIBLE, shownIf(R.id.ll_agency));

        // The tab is switched away and back so that the user is fetched again and shows 500.00 +
        // 20.00.
        server.store().credit(server.store().user("1"), new BigDecimal("20"), "账户充值");
        click(main, R.id.radiobtn_index);
        click(main, R.id.radiobtn_mine);
        waitUntil(() -> mineText(R.id.tv_money).equals("￥520.00"));
    }

    @Test
    public void zeroCountsNoAgentAndUnlitShowNothing() {
        openMine("13800000003");
        assertEquals("李四", mineText(R.id.tv_user_name));
        assertEquals(View.GONE, shownIf(R.id.tv_order_delivery));
        assertEquals(View.GONE, shownIf(R.id.tv_order_receipt));
        assertEquals(View.GONE, shownIf(R.id.tv_order_refund));
        assertEquals(View.GONE, shownIf(R.id.ll_agency));
        assertEquals(R.drawable.imgv_mine_type_gray1, level());
    }
}
