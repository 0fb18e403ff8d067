/*
 * Checks the goods detail screen reached from the home list: the fields it fills, its picture
 * banner and the full-size viewer, and two cases where paying must start nothing. openOranges taps
 * the orange row and waits for the full name, so openHome has to run first. One case stops the
 * server before the detail loads; the other opens the same goods as the merchant account, for
 * which the pay button is hidden.
 */
package com.altenix.xtshop.ui.merchant;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.ShowBigImageAty;
import com.altenix.xtshop.ui.index.HomeTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GoodMessageAtyTest extends HomeTest {

    private GoodMessageAty openOranges() {
        // A prefix of the title finds the row, while the wait checks the full name with its spec
        // suffix.
        tapRow(home.findViewById(R.id.listview), "赣南脐橙");
        GoodMessageAty aty = next(main, GoodMessageAty.class);
        waitUntil(() -> text(aty, R.id.tv_good_name).equals("赣南脐橙 5斤装"));
        return aty;
    }

    @Test
    public void goodsShowsPicturesPriceAndUnits() {
        openHome("13800000001");
        GoodMessageAty aty = openOranges();
        assertEquals("39.90", text(aty, R.id.tv_good_price));
        assertEquals(" /箱", text(aty, R.id.tv_unit));
        assertEquals("销量：56", text(aty, R.id.tv_good_salenum));
        assertEquals("5斤装|10斤装|", shown(aty.findViewById(R.id.recycler_view)));
        ViewPager pictures = pages(aty.findViewById(R.id.banner));
        assertEquals(2, pictures.getAdapter().getCount());
        // Tapping the second picture opens the viewer at that picture, so its current item is 1 of
        // 2.
        tap(pictures.getChildAt(1));
        ShowBigImageAty big = next(aty, ShowBigImageAty.class);
        ViewPager bigPages = (ViewPager) big.findViewById(R.id.view_pager);
        assertEquals(2, bigPages.getAdapter().getCount());
        assertEquals(1, bigPages.getCurrentItem());
    }

    @Test
    public void payBeforeTheGoodsLoadedDoesNothing() {
        openHome("13800000001");
        // With the server stopped before the tap, the detail request fails and the screen has no
        // goods data when pay is clicked.
        server.stop();
        tapRow(home.findViewById(R.id.listview), "赣南脐橙");
        GoodMessageAty aty = next(main, GoodMessageAty.class);
        waitForToast("网络连接失败");
        click(aty, R.id.tv_pay);
        assertNull(shadowOf(aty).getNextStartedActivity());
    }

    @Test
    public void ownerCannotBuyOwnGoods() {
        openHome("13800000002");
        GoodMessageAty aty = openOranges();
        assertEquals(View.GONE, aty.findViewById(R.id.tv_pay).getVisibility());
    }
}
