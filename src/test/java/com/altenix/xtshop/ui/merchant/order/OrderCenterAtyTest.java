/*
 * Tests the merchant order center: tab filtering, search, shipping and the tracking screen. The
 * helper center opens the center from the enter tab, reload waits for a fresh list after a tap or
 * search, and detail opens a row's details and waits for them to load. One test ships a paid order
 * by picking a company and scanning a QR code, then follows it to the receive tab and its track.
 * The other checks that the shipping form needs a number and a company and refuses to ship an
 * order whose status changed behind it.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.enter.MerchantTest;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderCenterAtyTest extends MerchantTest {

    /**
     * Logs in as merchant 13800000002 and settles so the first list load has finished before the
     * caller reads rows.
     */
    private OrderCenterAty center() {
        EnterFgt enter = enterTab("13800000002");
        tap(enter, R.id.tv_order_center);
        OrderCenterAty center = next(main, OrderCenterAty.class);
        settle();
        return center;
    }

    /** Runs what the user does on the list and waits for the list it loads. */
    static void reload(OrderCenterAty a, Runnable action) {
        // Runs pending work first so an earlier load cannot set orderCenterInfo after it is
        // cleared and be taken for the new list.
        settle();
        // Clearing the field makes the wait below end only when the load started by action has
        // filled it in.
        a.orderCenterInfo = null;
        action.run();
        waitUntil(() -> a.orderCenterInfo != null);
    }

    static OrderDetailsAty detail(OrderCenterAty center, int position) {
        // Taps the row and waits for the details to load, so callers can read tv_status and
        // tv_sipping at once.
        row(center, R.id.recycler_view, position).performClick();
        OrderDetailsAty detail = next(center, OrderDetailsAty.class);
        waitUntil(() -> detail.orderDetailsInfo != null);
        return detail;
    }

    @Test
    public void shippingMovesTheOrderOnAndShowsItsTrack() throws Exception {
        // The unpaid order is the only row on the default tab, and the paid one shows only under
        // radio_ship.
        order(false);
        JSONObject paid = order(true);
        OrderCenterAty center = center();
        assertEquals(1, rows(center));
        assertEquals("待付款", cell(center, 0, R.id.tv_status));
        reload(center, () -> click(center, R.id.radio_ship));
        assertEquals("订单号：" + paid.getString("order_sn"), cell(center, 0, R.id.tv_order_num));
        EditText search = (EditText) center.findViewById(R.id.et_search);
        // Searching by this phone number finds nothing, while searching by the order number finds
        // the paid order.
        search.setText("13900000000");
        reload(center, () -> search.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(0, rows(center));
        search.setText(paid.getString("order_sn"));
        reload(center, () -> search.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(1, rows(center));

        OrderDetailsAty detail = detail(center, 0);
        assertEquals("订单状态：待发货", text(detail, R.id.tv_status));
        assertEquals("发货", text(detail, R.id.tv_sipping));
        // On an order waiting to ship, tv_sipping reads 发货 (ship) and opens the shipping form.
        click(detail, R.id.tv_sipping);
        SippingAty sipping = next(detail, SippingAty.class);
        waitUntil(() -> sipping.sippingInfo != null);
        click(sipping, R.id.tv_express);
        ChooseCompanyAty company = next(sipping, ChooseCompanyAty.class);
        // The first company in the list is the one shown afterwards as 顺丰速运 and stored with
        // express code SF.
        shadowOf((ListView) company.findViewById(R.id.listview)).performItemClick(0);
        back(company, sipping);
        assertEquals("顺丰速运", text(sipping, R.id.tv_express));
        click(sipping, R.id.ll_logistic);
        // The dialog's scan option leads to a scanner, which is fed a QR image of the tracking
        // number.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan).performClick();
        scanFrame(sipping, CodeUtils.createImage("SF1000000001", 300, 300, null));
        assertEquals("SF1000000001", text(sipping, R.id.tv_logistic));
        click(sipping, R.id.tv_sipping);
        waitForToast("发货成功");
        assertTrue(sipping.isFinishing() && detail.isFinishing());
        // Shipping stores status "6" together with the express code and the scanned number.
        assertEquals("6", paid.getString("status"));
        assertEquals("SF", paid.getString("express_code"));
        assertEquals("SF1000000001", paid.getString("logistic"));

        resume(center);
        reload(center, () -> click(center, R.id.radio_receive));
        assertEquals("已发货", cell(center, 0, R.id.tv_status));
        OrderDetailsAty shipped = detail(center, 0);
        assertEquals("订单状态：已发货", text(shipped, R.id.tv_status));
        // On a shipped order the same button opens the tracking screen.
        click(shipped, R.id.tv_sipping);
        LogisticsMessageAty track = next(shipped, LogisticsMessageAty.class);
        assertEquals("物流公司：顺丰速运", text(track, R.id.tv_name));
        assertEquals("运单编号：SF1000000001", text(track, R.id.tv_no));
        // The second track entry carries the tracking number.
        waitUntil(() -> track.list.size() == 2);
        assertTrue(track.list.get(1).getStatus().contains("SF1000000001"));
    }

    @Test
    public void typedTrackingNumberAndCompanyAreNeeded() throws Exception {
        JSONObject paid = order(true);
        login("13800000002", "123456");
        Bundle extras = new Bundle();
        extras.putString("id", paid.getString("id"));
        SippingAty sipping = open(SippingAty.class, extras);
        waitUntil(() -> sipping.sippingInfo != null);
        // A submit with neither field filled asks for the tracking number first.
        click(sipping, R.id.tv_sipping);
        waitForToast("请选择快递单号");
        click(sipping, R.id.ll_logistic);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_num)).setText("YT2000000002");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm).performClick();
        assertEquals("YT2000000002", text(sipping, R.id.tv_logistic));
        // With the number in place, the missing company is reported next.
        click(sipping, R.id.tv_sipping);
        waitForToast("请选择快递公司");
        click(sipping, R.id.tv_express);
        ChooseCompanyAty company = next(sipping, ChooseCompanyAty.class);
        shadowOf((ListView) company.findViewById(R.id.listview)).performItemClick(1);
        back(company, sipping);

        // The stored order is moved to status "1" before submitting, so the server sees a status
        // that no longer matches the form.
        paid.put("status", "1");
        click(sipping, R.id.tv_sipping);
        waitForToast("订单状态已改变，请刷新");
        assertTrue(!sipping.isFinishing());
        // The refused shipment keeps the screen open and leaves the logistic field empty.
        assertEquals("", paid.getString("logistic"));
    }
}
