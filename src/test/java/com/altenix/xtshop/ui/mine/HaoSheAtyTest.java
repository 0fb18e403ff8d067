/*
 * Checks the luxury award screen before and after the buyer reaches the spending threshold. open
 * taps the mine tab's level icon and waits for the message. With no orders the list is empty;
 * after one order of 84 goods at 12.00, which is 1008.00 and over the 1000.00 the row names, the
 * award row appears.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.RecyclerView;

import com.altenix.xtshop.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HaoSheAtyTest extends MineTest {

    private HaoSheAty open() {
        tap(R.id.iv_type);
        HaoSheAty aty = next(main, HaoSheAty.class);
        waitUntil(() -> !text(aty, R.id.tv_message).isEmpty());
        return aty;
    }

    @Test
    public void showsAwardOnceLit() {
        openMine();
        HaoSheAty aty = open();
        assertEquals("你还没点亮豪奢奖，快去点亮吧", text(aty, R.id.tv_message));
        assertEquals(0, aty.list.size());

        // 84 × 12.00 = 1008.00, which passes the 1000.00 shown in the award row.
        order("1", 84, "4");
        aty = open();
        assertEquals("恭喜张三点亮豪奢奖", text(aty, R.id.tv_message));
        RecyclerView list = (RecyclerView) aty.findViewById(R.id.recycler_view);
        assertTrue(shown(list), shown(list).startsWith("点亮豪奢奖|") && shown(list).contains("|累计消费满1000.00元|"));
    }
}
