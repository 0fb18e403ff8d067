/*
 * Checks the buyer's order list and the action button on each row. row finds an order by its
 * number, scrolls to it and returns the bound row view; action reads that row's button. One test
 * confirms receipt, confirms a refund and opens payment from the all tab; the other checks that
 * tabs filter by status and that an order changed on the server is refused.
 */
package com.altenix.xtshop.ui.mine.order;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.cart.OrderPayAty;
import com.altenix.xtshop.ui.mine.MineTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class MeOrderAtyTest extends MineTest {

    /** The row of the order in the tab's list, scrolled into view. */
    static View row(MeOrderFgt tab, JSONObject order) {
        // Waiting until the order is in the list lets the loop below stop at a valid index.
        waitUntil(() -> tab.list.stream().anyMatch(o -> o.getOrder_sn().equals(order.getString("order_sn"))));
        int p = 0;
        while (!tab.list.get(p).getOrder_sn().equals(order.getString("order_sn"))) {
            p++;
        }
        // A copy that is effectively final is needed to use the position inside the lambda.
        int position = p;
        tab.recyclerView.scrollToPosition(position);
        // After the scroll, the view holder exists only once layout has run, hence the wait.
        waitUntil(() -> tab.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return tab.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String action(MeOrderFgt tab, JSONObject order) {
        return ((TextView) row(tab, order).findViewById(R.id.tv_order_details)).getText().toString();
    }

    private MeOrderAty open(int entry, int tab) {
        tap(entry);
        MeOrderAty aty = next(main, MeOrderAty.class);
        assertEquals(tab, aty.viewPager.getCurrentItem());
        return aty;
    }

    @Test
    public void confirmsReceiptAndRefundAndPays() {
        JSONObject shipped = order("1", 1, "6");
        JSONObject refund = order("1", 1, "1");
        JSONObject unpaid = order("1", 1, "5");
        openMine();
        MeOrderAty aty = open(R.id.tv_all_meorder, 0);
        MeOrderFgt all = (MeOrderFgt) aty.fragments.get(0);
        // The button text depends on the status: receipt for shipped, refund for a refund to
        // confirm, payment for unpaid.
        assertEquals("确认收货", action(all, shipped));
        assertEquals("确认退款", action(all, refund));
        assertEquals("审核中", ((TextView) row(all, refund).findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("立即支付", action(all, unpaid));

        row(all, shipped).findViewById(R.id.tv_order_details).performClick();
        waitForToast("确认收货成功");
        assertEquals("7", shipped.getString("status"));
        // After confirming receipt, the row's button turns into 订单详情 (order details).
        waitUntil(() -> action(all, shipped).equals("订单详情"));

        row(all, refund).findViewById(R.id.tv_order_details).performClick();
        waitForToast("已确认退款");
        // Confirming the refund sets status "2" and returns the 12.00 order amount to the balance
        // log.
        assertEquals("2", refund.getString("status"));
        List<JSONObject> log = server.store().table("balance_log");
        assertEquals("+12.00", log.get(log.size() - 1).getString("type") + log.get(log.size() - 1).getString("money"));

        row(all, unpaid).findViewById(R.id.tv_order_details).performClick();
        OrderPayAty pay = next(aty, OrderPayAty.class);
        // The payment screen gets the order's id as its extra.
        assertEquals(unpaid.getString("id"), pay.getIntent().getStringExtra("id"));
    }

    @Test
    public void tabsFilterAndAChangedOrderIsRefused() {
        JSONObject shipped = order("1", 1, "6");
        openMine();
        // tv_unsipping opens tab 1, the orders still to ship.
        MeOrderAty aty = open(R.id.tv_unsipping, 1);
        MeOrderFgt toShip = (MeOrderFgt) aty.fragments.get(1);
        MeOrderFgt toReceive = (MeOrderFgt) aty.fragments.get(2);
        assertEquals("确认收货", action(toReceive, shipped));
        settle();
        // The shipped order appears only on tab 2, so tab 1 is left empty once loading has
        // settled.
        assertEquals(0, toShip.list.size());
        assertEquals(0, toShip.recyclerView.getChildCount());

        // The merchant applies for a refund on the server while the list still shows the old
        // receipt button.
        api("Enter/refundApply", "uid", "4", "order_id", shipped.getString("id"), "refund_type", "1", "refund_reason", "1", "refund_goods", "5");
        aty.viewPager.setCurrentItem(2);
        row(toReceive, shipped).findViewById(R.id.tv_order_details).performClick();
        waitForToast("订单状态已改变，请刷新");
        // The receipt is refused and the order stays at the refund status "1".
        assertEquals("1", shipped.getString("status"));
    }
}
