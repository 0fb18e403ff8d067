/*
 * Checks that the merchant's income details list combines income and withdrawals and that the tabs
 * filter them. One order is completed for +49.90 and a 10.00 withdrawal is logged; the first tab
 * lists both, the second tab only the order and the third tab only the withdrawal.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.support.design.widget.TabLayout;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.MerchantTest;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

public class BreakDetailsAtyTest extends MerchantTest {

    @Test
    public void incomeDetailByType() throws Exception {
        JSONObject order = order(true);
        server.store().orderDone(order);
        // Adds an outgoing entry of 10.00 for the same shop, which the list shows as -10.00.
        server.store().income("2", "-", new BigDecimal("10"), "提现");
        tap(enterTab("13800000002"), R.id.tv_break_details);
        BreakDetailsAty a = next(main, BreakDetailsAty.class);
        // The newest entry comes first, so the withdrawal sits above the order income.
        waitUntil(() -> a.list.size() == 2);
        assertEquals("-10.00", cell(a, 0, R.id.tv_price));
        assertEquals("+49.90", cell(a, 1, R.id.tv_price));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Each tab reloads the list, so the wait covers both the new size and the new first row.
        waitUntil(() -> a.list.size() == 1 && "+49.90".equals(cell(a, 0, R.id.tv_price)));
        assertEquals("订单收入 " + order.getString("order_sn"), cell(a, 0, R.id.tv_title));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitUntil(() -> a.list.size() == 1 && "-10.00".equals(cell(a, 0, R.id.tv_price)));
    }
}
