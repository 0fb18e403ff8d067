/*
 * Tests the goods list, which is reached from the home page's more link or its search box.
 * search() sets the word, fires the keyboard's search action and returns the list screen. The list
 * shows matching goods with one extra adapter item after them. It pages ten at a time until
 * "没有更多了" appears, and a refresh reloads its first page. An empty word is refused with a toast,
 * and a word with no match shows the empty view instead of the list.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodListAtyTest extends HomeTest {

    private GoodListAty search(String word) {
        EditText et = home.findViewById(R.id.et_search);
        et.setText(word);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(main, GoodListAty.class);
    }

    private void addGoods(String title) {
        // Copies goods 2 under a new title, leaving out its id, so each call adds one more
        // matching goods row.
        JSONObject g = (JSONObject) server.store().byId("goods", "2").clone();
        g.remove("id");
        g.put("title", title);
        server.store().insert("goods", g);
    }

    @Test
    public void moreListsBestSellersAndSearchOnlyMatches() {
        openHome("13800000001");
        tap(home.findViewById(R.id.tv_good_more));
        GoodListAty all = next(main, GoodListAty.class);
        RecyclerView allRows = (RecyclerView) all.findViewById(R.id.recycler_view);
        waitUntil(() -> shown(allRows).startsWith("重庆小面|￥|12.00|积分：8.00|招牌酸菜鱼|"));
        // Five goods plus the one extra item.
        assertEquals(5 + 1, allRows.getAdapter().getItemCount());

        GoodListAty list = search("苹果");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitUntil(() -> shown(rows).startsWith("烟台红富士苹果|￥|49.90|积分：38.00|推荐积分：5|"));
        assertEquals(1 + 1, rows.getAdapter().getItemCount());
        // The home search box is cleared once the search starts.
        assertEquals("", ((EditText) home.findViewById(R.id.et_search)).getText().toString());
        tapRow(rows, "烟台红富士苹果");
        GoodMessageAty goods = next(list, GoodMessageAty.class);
        waitUntil(() -> text(goods, R.id.tv_good_name).equals("烟台红富士苹果"));
    }

    @Test
    public void pagesToTheEndAndRefreshes() {
        for (int i = 1; i <= 20; i++) {
            addGoods("测试苹果" + i);
        }
        openHome("13800000001");
        GoodListAty list = search("苹果");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitUntil(() -> shown(rows).startsWith("测试苹果20|"));
        // 20 added apples plus the original one make 21 matches. The first page holds 10 of them,
        // newest first, plus the extra item: 11.
        assertEquals(11, rows.getAdapter().getItemCount());
        scrollUntil(rows, "没有更多了");
        // Paging to the end shows all 21 matches plus the extra item: 22.
        assertEquals(22, rows.getAdapter().getItemCount());
        assertTrue(shown(rows).contains("烟台红富士苹果|"));

        addGoods("新到苹果");
        // The pull without its scrolling: the host's clock stands still, so the header cannot glide.
        ((PtrFrameLayout) list.findViewById(R.id.ptr_layout)).autoRefresh(true, 0);
        waitUntil(() -> shown(rows).startsWith("新到苹果|"));
        // A refresh goes back to a single page of 10 plus the extra item, now headed by the newest
        // goods.
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void emptyWordOrNoMatchShowsNothing() {
        openHome("13800000001");
        EditText et = home.findViewById(R.id.et_search);
        // With no word typed, the search is refused with a toast and no screen is started.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入商品名称搜索", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        GoodListAty list = search("榴莲");
        // A word with no matches hides the list and leaves the adapter empty.
        waitUntil(() -> list.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.ptr_layout).getVisibility());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
