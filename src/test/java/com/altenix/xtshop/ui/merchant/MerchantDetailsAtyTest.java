/*
 * Checks the shop detail screen opened from the second tab's shop list: rating, category, phone,
 * address, distance, pictures, HTML intro and the shop's goods. openShop switches tabs, waits for
 * the shop to be listed, taps it and waits for the title, so openHome must have set main. Other
 * tests edit company records first, to cover an empty phone and an empty star value. One also
 * stops the server to show that a phone tap does nothing when the shop failed to load.
 */
package com.altenix.xtshop.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.index.HomeTest;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantDetailsAtyTest extends HomeTest {

    /** Opens the merchant tab and taps the shop. */
    private MerchantDetailsAty openShop(String title) {
        click(main, R.id.radiobtn_cart);
        // The shop list lives in the main activity's second fragment, index 1, after the home
        // fragment at index 0.
        ViewGroup shops = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> shown(shops).contains(title));
        tapRow(shops, title);
        MerchantDetailsAty aty = next(main, MerchantDetailsAty.class);
        waitUntil(() -> text(aty, R.id.tv_title).equals(title));
        return aty;
    }

    @Test
    public void shopShowsItsDataAndGoods() {
        // The device stands at the shop: its distance is measured from there, not from the fallback.
        hostAt(29.5575, 106.5770);
        openHome("13800000001");
        MerchantDetailsAty aty = openShop("鲜果小铺");
        assertEquals(4.5f, ((SimpleRatingBar) aty.findViewById(R.id.rating_bar)).getRating(), 0);
        assertEquals("行业类别：水果生鲜", text(aty, R.id.tv_classify));
        assertEquals("联系电话：023-63000001", text(aty, R.id.tv_phone));
        assertEquals("详细地址：重庆市渝中区解放碑民族路88号", text(aty, R.id.tv_address));
        // The shown distance must equal the extra passed from the list, and standing at the shop's
        // own spot makes it 0m.
        assertEquals(aty.getIntent().getStringExtra("juli"), text(aty, R.id.tv_juli));
        assertEquals("0m", text(aty, R.id.tv_juli));
        assertEquals(2, pages(aty.findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals("<p>本店专营新鲜水果，产地直供。</p>", shadowOf((WebView) aty.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        click(aty, R.id.tv_show);
        RecyclerView goods = (RecyclerView) aty.findViewById(R.id.recycler_view);
        assertEquals(3, goods.getAdapter().getItemCount());
        // Three goods are counted, but only the first two are checked, through a prefix; their
        // expected points differ from those in the category list.
        assertTrue(shown(goods).startsWith("海南金煌芒果|￥|29.90|积分：3.00|烟台红富士苹果|￥|49.90|积分：5.00|推荐积分：5|"));
        tapRow(goods, "烟台红富士苹果");
        GoodMessageAty message = next(aty, GoodMessageAty.class);
        waitUntil(() -> text(message, R.id.tv_good_name).equals("烟台红富士苹果"));
    }

    @Test
    public void phoneTapCallsTheShopOrSaysItHasNone() {
        server.store().byId("companies", "2").put("phone", "");
        openHome("13800000001");
        MerchantDetailsAty fruit = openShop("鲜果小铺");
        click(fruit, R.id.tv_phone);
        Intent call = shadowOf(fruit).getNextStartedActivity();
        // ACTION_CALL with a tel: URI of the shop's number dials it directly.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:023-63000001", call.getDataString());

        // The second shop is opened from the same main screen; its phone tap must give a toast and
        // no call intent.
        MerchantDetailsAty food = openShop("美味餐厅");
        click(food, R.id.tv_phone);
        assertEquals("商户联系电话为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(food).getNextStartedActivity());
    }

    @Test
    public void shopWithoutStarsAndShopNotLoaded() {
        server.store().company("2").put("star", "");
        openHome("13800000001");
        MerchantDetailsAty fruit = openShop("鲜果小铺");
        // An empty star value must show as a 0 rating.
        assertEquals(0f, ((SimpleRatingBar) fruit.findViewById(R.id.rating_bar)).getRating(), 0);

        server.stop();
        // The shop row is still listed from the earlier load, so it can be tapped after the server
        // stops.
        tapRow(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view), "美味餐厅");
        MerchantDetailsAty down = next(main, MerchantDetailsAty.class);
        waitForToast("网络连接失败");
        click(down, R.id.tv_phone);
        assertEquals(null, shadowOf(down).getNextStartedActivity());
    }
}
