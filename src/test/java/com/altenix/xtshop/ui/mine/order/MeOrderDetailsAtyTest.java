/*
 * Checks the order detail screen reached from the all-orders list: a completed order shows its
 * status, number, price and finish time and links to its logistics, while a paid order waiting for
 * shipment hides that link and shows its address.
 */
package com.altenix.xtshop.ui.mine.order;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.merchant.order.LogisticsMessageAty;
import com.altenix.xtshop.ui.mine.MineTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeOrderDetailsAtyTest extends MineTest {

    /**
     * Opens one order's details from the list's first fragment. The row's action text must read
     * 订单详情 before it is tapped. The method returns only once orderDetailsInfo is loaded, so
     * callers can read the detail views at once.
     */
    private MeOrderDetailsAty detail(MeOrderAty aty, JSONObject order) {
        MeOrderFgt all = (MeOrderFgt) aty.fragments.get(0);
        assertEquals("订单详情", MeOrderAtyTest.action(all, order));
        MeOrderAtyTest.row(all, order).findViewById(R.id.tv_order_details).performClick();
        MeOrderDetailsAty d = next(aty, MeOrderDetailsAty.class);
        waitUntil(() -> d.orderDetailsInfo != null);
        return d;
    }

    @Test
    public void showsDetailAndLogistics() {
        JSONObject paid = order("1", 1, "4");
        JSONObject done = order("1", 2, "7");
        openMine();
        tap(R.id.tv_all_meorder);
        MeOrderAty aty = next(main, MeOrderAty.class);
        MeOrderDetailsAty d = detail(aty, done);
        assertEquals("订单状态：已完成", text(d, R.id.tv_status));
        assertEquals("订单编号：" + done.getString("order_sn"), text(d, R.id.tv_order_sn));
        assertEquals("￥24.00", text(d, R.id.tv_actual_price));
        assertEquals("完成时间：" + done.getString("confirm_time"), text(d, R.id.tv_finish_time));
        click(d, R.id.tv_sipping);
        LogisticsMessageAty l = next(d, LogisticsMessageAty.class);
        assertEquals("物流公司：顺丰速运", text(l, R.id.tv_name));
        assertEquals("运单编号：SF" + done.getString("id"), text(l, R.id.tv_no));
        waitUntil(() -> shown(l.findViewById(R.id.listview)).contains("快件已签收，签收人：收货人|"));

        // Opened again from the same list activity, not from the first detail screen.
        d = detail(aty, paid);
        assertEquals("订单状态：待发货", text(d, R.id.tv_status));
        assertEquals(View.GONE, d.findViewById(R.id.tv_sipping).getVisibility());
        assertTrue(text(d, R.id.tv_address).endsWith("北京市朝阳区1号"));
    }
}
