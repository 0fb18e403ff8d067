package com.altenix.xtshop.ui.enter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Starts the merchant's screens where a user does: MainActivity's third tab, EnterFgt. */
public abstract class MerchantTest extends AppTest {

    /**
     * Set by enterTab; enter() and the tests read it afterwards.
     */
    protected MainActivity main;

    /** Logs in, opens the merchant tab and waits for its shop centre to load. */
    protected EnterFgt enterTab(String mobile) {
        main = login(mobile, "123456");
        click(main, R.id.radiobtn_enter);
        EnterFgt fgt = enter();
        waitUntil(() -> fgt.enterInfo != null);
        return fgt;
    }

    /**
     * Returns null while the tab's fragment has not been added, so call it after the tab is
     * clicked.
     */
    protected EnterFgt enter() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnterFgt) {
                return (EnterFgt) f;
            }
        }
        return null;
    }

    /** The seed buyer orders goods 1 of shop 1 through the server's API; paid, it waits to be shipped (4). */
    protected JSONObject order(boolean paid) {
        JSONObject a = JSON.parseObject("{\"uid\":\"1\",\"username\":\"张三\",\"mobile\":\"13800000001\","
                + "\"address\":\"重庆市渝北区新南路1号\",\"is_default\":\"1\"}");
        server.store().insert("addresses", a);
        // The API's answer is used as the new order's id.
        JSONObject order = server.store().byId("orders", api("Company/order", "uid", "1", "goods_id", "1", "goods_num", "1",
                "freight_type", "1", "format", "5斤装", "address_id", a.getString("id")));
        if (paid) {
            server.store().orderPaid(order, "3");
        }
        return order;
    }

    /** Waits until the server pictures a screen shows are in Fresco's disk cache, where it reads them back to resend. */
    protected static void shown(String... urls) {
        for (String url : urls) {
            // Fresco's disk cache is keyed by the URL itself.
            SimpleCacheKey key = new SimpleCacheKey(url);
            waitUntil(() -> Fresco.getImagePipelineFactory().getMainFileCache().hasKey(key));
        }
    }

    protected static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        // Runs the work the click posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The text of a view in a row of the screen's list (recycler_view). */
    protected static String cell(Activity a, int position, int id) {
        return ((TextView) row(a, R.id.recycler_view, position).findViewById(id)).getText().toString();
    }

    protected static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** Picks a row of the list in the dialog on top. */
    protected static void choose(int position) {
        // The dialog on top must be the one holding R.id.listview.
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.listview);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add cell of a photo grid and picks a picture. */
    protected static void addPhoto(Activity a, int grid) {
        RecyclerView rv = a.findViewById(grid);
        // The add cell is the grid's last laid-out child.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.imgv_pic).performClick();
        pickPhoto(a, 120, 120);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
