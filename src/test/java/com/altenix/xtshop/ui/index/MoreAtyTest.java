/*
 * Checks that a category tapped in the home row, or in the full category screen behind its last
 * entry, opens a goods list filtered to that category. The full screen lists one more category
 * than the home row. Each expected list gives every goods item its price and points.
 */
package com.altenix.xtshop.ui.index;

import com.altenix.xtshop.R;

import org.junit.Test;

public class MoreAtyTest extends HomeTest {

    @Test
    public void categoriesShowAndOpenTheirGoods() {
        openHome("13800000001");
        tapRow(home.findViewById(R.id.recycler_view), "水果生鲜");
        GoodListAty fruit = next(main, GoodListAty.class);
        waitUntil(() -> shown(fruit.findViewById(R.id.recycler_view)).equals("海南金煌芒果|￥|29.90|积分：22.00|"
                + "烟台红富士苹果|￥|49.90|积分：38.00|推荐积分：5|赣南脐橙 5斤装|￥|39.90|积分：30.00|推荐积分：5|赠送物权积分：2|"));

        // The last home entry opens the full category screen instead of a goods list.
        tapRow(home.findViewById(R.id.recycler_view), "更多");
        MoreAty more = next(main, MoreAty.class);
        waitUntil(() -> shown(more.findViewById(R.id.grid_view)).equals("水果生鲜|美食餐饮|服装鞋包|数码家电|美妆个护|家居日用|休闲娱乐|母婴用品|"));
        tapRow(more.findViewById(R.id.grid_view), "美食餐饮");
        GoodListAty food = next(more, GoodListAty.class);
        waitUntil(() -> shown(food.findViewById(R.id.recycler_view)).equals("重庆小面|￥|12.00|积分：8.00|"
                + "招牌酸菜鱼|￥|68.00|积分：50.00|推荐积分：5|赠送物权积分：2|"));
    }
}
