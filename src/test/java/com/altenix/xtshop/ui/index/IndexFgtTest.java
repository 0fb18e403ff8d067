/*
 * Drives the home tab for a freshly logged-in buyer and checks what it fills from the seed data:
 * banner page count, category row, goods list, recommended grid, headline marquee and user name.
 * It then taps a goods row and a marquee headline, and checks that each opens its own screen with
 * matching content. openHome must run first, because every later lookup reads the home view it
 * stores.
 */
package com.altenix.xtshop.ui.index;

import android.view.ViewGroup;
import android.widget.TextView;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.WebLoadAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IndexFgtTest extends HomeTest {

    @Test
    public void homeShowsSeedDataAndOpensGoodsAndHeadlines() {
        openHome("13800000001");
        assertEquals(3, pages(home.findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals("水果生鲜|美食餐饮|服装鞋包|数码家电|美妆个护|家居日用|休闲娱乐|更多|", shown(home.findViewById(R.id.recycler_view)));
        assertEquals("重庆小面|340人购买|￥12.00|招牌酸菜鱼|120人购买|￥68.00|海南金煌芒果|18人购买|￥29.90|"
                + "烟台红富士苹果|32人购买|￥49.90|赣南脐橙 5斤装|56人购买|￥39.90|", shown(home.findViewById(R.id.listview)));
        // The grid holds a different subset and order than the list, and puts the price before the
        // sales count, so each layout gets its own expected string.
        assertEquals("招牌酸菜鱼|￥68.00|120人购买|烟台红富士苹果|￥49.90|32人购买|赣南脐橙 5斤装|￥39.90|56人购买|",
                shown(home.findViewById(R.id.grid_view)));
        ViewGroup marquee = home.findViewById(R.id.simpleMarqueeView);
        // Three headlines are attached but the shown text holds only one, so the count checks the
        // data and the text checks which item is on display.
        assertEquals(3, marquee.getChildCount());
        assertEquals("新用户注册即送好礼|", shown(marquee));
        assertEquals("张三", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());

        // The detail screen's name shows up only after its own load, so the test waits for it
        // instead of asserting at once.
        tapRow(home.findViewById(R.id.listview), "招牌酸菜鱼");
        GoodMessageAty goods = next(main, GoodMessageAty.class);
        waitUntil(() -> text(goods, R.id.tv_good_name).equals("招牌酸菜鱼"));

        // The second marquee child is tapped, so the expected page is that headline's article and
        // not the one in the text check above.
        tap(marquee.getChildAt(1));
        shows(next(main, WebLoadAty.class), "分享好友，佣金拿不停",
                "<h3>分享好友</h3><p>好友消费，您可获得一级5%、二级2%的分享佣金。</p>");
    }
}
