/*
 * Checks the balance screen: paging, pull to refresh and the switch to the points list. Twelve
 * credits of 1 to 12 are added to the buyer's 500.00, which makes 578.00, and the list is scrolled
 * until it reports no more items. A debit of 8 followed by a refresh gives 570.00 with the new
 * entry on top.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;

import org.junit.Test;

import java.math.BigDecimal;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BalanceAtyTest extends MineTest {

    @Test
    public void pagesAndRefreshes() {
        JSONObject u = server.store().user("1");
        for (int i = 1; i <= 12; i++) {
            server.store().credit(u, new BigDecimal(i), "奖励" + i);
        }
        openMine();
        tap(R.id.tv_detail);
        BalanceAty aty = next(main, BalanceAty.class);
        RecyclerView list = (RecyclerView) aty.findViewById(R.id.recycler_view);
        // Only the first page is loaded at this point, so the count stays below the 14 seen after
        // scrolling.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("578.00", text(aty, R.id.tv_balance_num));
        // The newest credit, 奖励12, comes first.
        assertTrue(shown(list).startsWith("奖励12|"));
        scrollUntil(list, "没有更多了");
        assertTrue(shown(list).contains("账户充值|2018-01-01 10:00:00|+500.00|"));
        assertEquals(14, list.getAdapter().getItemCount());

        server.store().debit(u, new BigDecimal("8"), "消费");
        // Calls the pull-to-refresh callback directly instead of performing the gesture.
        aty.onRefreshBegin((PtrFrameLayout) aty.findViewById(R.id.ptr_layout));
        waitUntil(() -> shown(list).startsWith("消费|"));
        assertEquals("570.00", text(aty, R.id.tv_balance_num));

        server.store().points(u, new BigDecimal("4"), "购物赠送");
        // ll_xf_balance switches the list to the points log, which holds only the entry of 4.00
        // just added.
        click(aty, R.id.ll_xf_balance);
        waitUntil(() -> shown(list).startsWith("购物赠送|" + server.store().table("xiantao_log").get(0).getString("update_time") + "|+4.00|"));
        assertEquals(1, aty.list.size());
        assertEquals("4.00", text(aty, R.id.tv_xf_balance));
    }
}
