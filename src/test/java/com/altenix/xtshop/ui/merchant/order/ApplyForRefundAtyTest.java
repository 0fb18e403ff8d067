/*
 * Drives the merchant's refund form end to end against the test server, checking both the screens
 * and the stored order. One test files a partial refund from the order center, follows it to the
 * refund details screen and cancels it there. The other checks what the form refuses: a missing
 * type, an amount above the order and a server that is down. Picks from the form's popups go
 * through pick, which clicks an item in the popup's list view.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.enter.MerchantTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyForRefundAtyTest extends MerchantTest {

    /**
     * Clicks the row at position in the popup's R.id.listview; the popup must already exist, so
     * the matching tv_classify or tv_cause tap has to come first.
     */
    private static void pick(android.widget.PopupWindow popup, int position) {
        shadowOf((ListView) popup.getContentView().findViewById(R.id.listview)).performItemClick(position);
    }

    @Test
    public void refundWaitsForTheBuyerUntilCancelled() throws Exception {
        // The order starts at status "4", the value it returns to once the refund is cancelled,
        // and its amount is 49.90, the value the form fills in.
        JSONObject order = order(true);
        EnterFgt enter = enterTab("13800000002");
        assertEquals("1", text(enter, R.id.tv_order_receipt));
        tap(enter, R.id.tv_order_center);
        OrderCenterAty center = next(main, OrderCenterAty.class);
        OrderCenterAtyTest.reload(center, () -> click(center, R.id.radio_ship));
        OrderDetailsAty detail = OrderCenterAtyTest.detail(center, 0);
        click(detail, R.id.tv_refund);
        ApplyForRefundAty refund = next(detail, ApplyForRefundAty.class);
        waitUntil(() -> refund.refundInfo != null);
        // The refund amount defaults to the whole order amount.
        assertEquals("49.90", text(refund, R.id.et_refund_price));
        click(refund, R.id.tv_classify);
        // The first type in the list is the one the details screen later names 仅退款 (refund only).
        pick(refund.classifyPopup, 0);
        click(refund, R.id.tv_cause);
        pick(refund.causePopup, 0);
        assertEquals("商品缺货", text(refund, R.id.tv_cause));
        type(refund, R.id.et_refund_price, "20");
        type(refund, R.id.et_refund_remark, "缺货，先退部分");
        click(refund, R.id.fbtn_submit);
        waitForToast("退款成功，等待处理");
        assertTrue(refund.isFinishing() && detail.isFinishing());
        // Status "1" marks the refund as waiting, and the typed "20" is stored with two decimals.
        assertEquals("1", order.getString("status"));
        assertEquals("20.00", order.getString("refund_goods"));

        // The center is resumed first because the detail and refund screens had been stacked on
        // top of it.
        resume(center);
        OrderCenterAtyTest.reload(center, () -> click(center, R.id.radio_refund));
        OrderDetailsAty refunding = OrderCenterAtyTest.detail(center, 0);
        assertEquals("订单状态：退款审核中", text(refunding, R.id.tv_status));
        assertEquals(View.VISIBLE, refunding.findViewById(R.id.tv_sipping).getVisibility());
        assertEquals("退款详情", text(refunding, R.id.tv_sipping));
        // Once the order is in refund, the ship button is relabelled 退款详情 and opens the refund
        // details instead.
        click(refunding, R.id.tv_sipping);
        RefundDetailsAty details = next(refunding, RefundDetailsAty.class);
        waitUntil(() -> details.refundDetailsInfo != null);
        assertEquals("商家发起退款，待买家处理", text(details, R.id.tv_msg));
        assertEquals("退款类型：仅退款", text(details, R.id.tv_type));
        assertEquals("￥20.00", text(details, R.id.tv_good_price));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_bottom).getVisibility());
        // tv_alter reopens the form with the earlier type and remark already filled in.
        click(details, R.id.tv_alter);
        ApplyForRefundAty change = next(details, ApplyForRefundAty.class);
        waitUntil(() -> change.refundInfo != null);
        assertEquals("仅退款", text(change, R.id.tv_classify));
        assertEquals("缺货，先退部分", text(change, R.id.et_refund_remark));
        // The cancel is clicked on the details screen, which is still open under the reopened
        // form, and it puts the order back to "4" with an empty refund_goods.
        click(details, R.id.tv_cancle);
        waitForToast("已取消退款");
        assertTrue(details.isFinishing());
        assertEquals("4", order.getString("status"));
        assertEquals("", order.getString("refund_goods"));
    }

    @Test
    public void refundOverTheOrderAmountIsRefused() throws Exception {
        JSONObject order = order(true);
        login("13800000002", "123456");
        Bundle extras = new Bundle();
        extras.putString("id", order.getString("id"));
        ApplyForRefundAty refund = open(ApplyForRefundAty.class, extras);
        waitUntil(() -> refund.refundInfo != null);
        // Submitting before any type is chosen is refused first.
        click(refund, R.id.fbtn_submit);
        waitForToast("请选择退款类型");
        click(refund, R.id.tv_classify);
        pick(refund.classifyPopup, 1);
        click(refund, R.id.tv_cause);
        pick(refund.causePopup, 1);
        // 60 is above the 49.90 order amount.
        type(refund, R.id.et_refund_price, "60");
        click(refund, R.id.fbtn_submit);
        waitForToast("退款金额不能超过订单金额");
        assertEquals("4", order.getString("status"));
        assertEquals("", order.getString("refund_goods"));

        // With the server stopped, refundInfo never arrives, so neither popup is built and tapping
        // its opener leaves it null.
        server.stop();
        ApplyForRefundAty down = open(ApplyForRefundAty.class, extras);
        waitForToast("网络连接失败");
        click(down, R.id.tv_classify);
        click(down, R.id.tv_cause);
        assertNull(down.classifyPopup);
        assertNull(down.causePopup);
    }
}
