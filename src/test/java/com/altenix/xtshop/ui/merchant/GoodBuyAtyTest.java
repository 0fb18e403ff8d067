/*
 * Checks the buy screen opened from a goods detail page: spec choice, quantity, delivery address
 * and delivery type, and the order the server records. The address helper inserts address rows for
 * user 1 straight into the server store. The detail helper logs in as the seed buyer before
 * opening the detail screen for a goods id. Totals are read from the screens, and order fields
 * from the orders table.
 */
package com.altenix.xtshop.ui.merchant;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.cart.OrderPayAty;
import com.altenix.xtshop.ui.mine.person.AddressAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodBuyAtyTest extends AppTest {

    /**
     * Each address belongs to user 1, and isDefault is the string flag the store keeps, "1" for
     * the default.
     */
    private void address(String name, String address, String isDefault) {
        JSONObject a = new JSONObject();
        a.put("uid", "1");
        a.put("username", name);
        a.put("mobile", "13900000000");
        a.put("address", address);
        a.put("is_default", isDefault);
        server.store().insert("addresses", a);
    }

    private GoodMessageAty detail(String goodsId) {
        login("13800000001", "123456");
        Bundle b = new Bundle();
        b.putString("id", goodsId);
        return open(GoodMessageAty.class, b);
    }

    @Test
    public void buyTwoOfASpecByExpressToAChosenAddress() {
        address("张三", "幸福路1号", "1");
        address("李四", "光明路2号", "0");
        GoodMessageAty detail = detail("1");
        // Row 1 picks the second spec, and its label is what the buy screen later shows.
        row(detail, R.id.recycler_view, 1).performClick();
        click(detail, R.id.tv_pay);
        GoodBuyAty buy = next(detail, GoodBuyAty.class);
        // The totals fit a 39.90 unit price plus a 10.00 express fee: 39.90 + 10.00 = 49.90 for
        // one item.
        waitUntil(() -> text(buy, R.id.tv_practical_price).equals("49.90"));
        assertEquals("规格：10斤装", text(buy, R.id.tv_unit));
        assertEquals("收货地址：幸福路1号", text(buy, R.id.tv_address));
        click(buy, R.id.btn_number_add);
        // One press of add makes the quantity 2: 2 × 39.90 + 10.00 = 89.80.
        assertEquals("89.80", text(buy, R.id.tv_practical_price));
        click(buy, R.id.ll_address);
        AddressAty addresses = next(buy, AddressAty.class);
        // Row 1 of the address list is the non-default address inserted second, and going back
        // carries it to the buy screen.
        row(addresses, R.id.recycler_view, 1).performClick();
        back(addresses, buy);
        assertEquals("收货人：李四", text(buy, R.id.tv_username));
        click(buy, R.id.btn_save);
        OrderPayAty pay = next(buy, OrderPayAty.class);
        waitUntil(() -> text(pay, R.id.tv_price).equals("￥89.80"));
        // The new order is the last row of the orders table.
        JSONObject order = server.store().table("orders").get(server.store().table("orders").size() - 1);
        assertEquals("2", order.getString("goods_num"));
        assertEquals("10斤装", order.getString("format"));
        // The delivery type is left at its starting choice here; the pickup test expects 3
        // instead.
        assertEquals("1", order.getString("freight_type"));
        assertEquals("光明路2号", order.getString("shr_address"));
        assertEquals("5", order.getString("status"));
    }

    @Test
    public void expressNeedsAnAddressPickupDoesNot() {
        GoodMessageAty detail = detail("1");
        // Row 0 is fetched but not clicked, so no spec is chosen when pay is tapped.
        row(detail, R.id.recycler_view, 0);
        click(detail, R.id.tv_pay);
        waitForToast("请先选择规格");
        row(detail, R.id.recycler_view, 0).performClick();
        click(detail, R.id.tv_pay);
        GoodBuyAty buy = next(detail, GoodBuyAty.class);
        waitUntil(() -> text(buy, R.id.tv_practical_price).equals("49.90"));
        // The count taken before saving shows that the refused save added no row, and it is also
        // the index of the order made later.
        int orders = server.store().table("orders").size();
        click(buy, R.id.btn_save);
        waitForToast("请先添加收货地址");
        assertEquals(orders, server.store().table("orders").size());
        click(buy, R.id.radio_store);
        // Switching to pickup drops the fee, leaving only 39.90, and no address is needed any
        // more.
        assertEquals("39.90", text(buy, R.id.tv_practical_price));
        click(buy, R.id.btn_save);
        OrderPayAty pay = next(buy, OrderPayAty.class);
        waitUntil(() -> text(pay, R.id.tv_price).equals("￥39.90"));
        JSONObject order = server.store().table("orders").get(orders);
        assertEquals("3", order.getString("freight_type"));
        assertEquals("0.00", order.getString("freight"));
        // A pickup order carries an empty address id and no freight.
        assertTrue(order.getString("address_id").isEmpty());
    }
}
