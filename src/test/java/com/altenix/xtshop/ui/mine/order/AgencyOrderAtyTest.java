/*
 * Checks the agency order screen from both of the mine tab's entries. open taps an entry, checks
 * which pager tab it selected and waits for that tab's single row. Another buyer's completed order
 * of 12.00 earns the agent 0.36, and the buyer's own order of 24.00 earns 0.72; both are 3% of the
 * amount.
 */
package com.altenix.xtshop.ui.mine.order;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.mine.MineTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AgencyOrderAtyTest extends MineTest {

    private AgencyOrderFgt open(int entry, int tab) {
        tap(entry);
        AgencyOrderAty aty = next(main, AgencyOrderAty.class);
        // Each entry must open its own tab: tv_all_agency tab 0 and tv_trade_order tab 1.
        assertEquals(tab, aty.viewPager.getCurrentItem());
        AgencyOrderFgt f = (AgencyOrderFgt) aty.fragments.get(tab);
        waitUntil(() -> f.list.size() == 1);
        return f;
    }

    @Test
    public void listsAgentAndOwnOrders() {
        order("2", 1, "7");
        order("1", 2, "7");
        openMine();
        AgencyOrderFgt agent = open(R.id.tv_all_agency, 0);
        // 3% of 12.00 is 0.36.
        assertEquals("0.36", agent.tvAgentAmount.getText().toString());
        assertEquals("12.00", agent.tvBuyMoney.getText().toString());
        assertTrue(shown(agent.recyclerView), shown(agent.recyclerView).contains("王老板|") && shown(agent.recyclerView).contains("|0.36|"));

        AgencyOrderFgt own = open(R.id.tv_trade_order, 1);
        // Two goods at 12.00 make 24.00, and 3% of that is 0.72.
        assertEquals("0.72", own.tvAgentAmount.getText().toString());
        assertEquals("24.00", own.tvBuyMoney.getText().toString());
        assertTrue(shown(own.recyclerView), shown(own.recyclerView).contains("张三|") && shown(own.recyclerView).contains("|0.72|"));
    }
}
