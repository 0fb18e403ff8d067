/*
 * Exercises the three-step merchant entry application, from the merchant tab through ApplyForAty,
 * ApplyForTwoAty and ApplyForThreeAty to the audit screen. A Robolectric shadow stands in for
 * Geocoder, so the map screen resolves the host's location to the Chongqing address that locate()
 * sets. The tests check the shop row the server stores: its status, class, town, pictures and
 * license. They also check that step two refuses to submit until its server pictures are in
 * Fresco's disk cache, and that empty required fields are refused one by one with their toasts.
 * Finally, a stopped server keeps step two from moving on.
 */
package com.altenix.xtshop.ui.enter;

import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MapViewAty;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow is active for every test in this class.
 */
@Config(shadows = ApplyForAtyTest.HostGeocoder.class)
public class ApplyForAtyTest extends MerchantTest {

    /** The host's geocoder: answers the address set here. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * locate() sets this before the map screen asks for an address.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Whatever the coordinates and maximum, the single address set in locate() comes back.
            return Collections.singletonList(address);
        }
    }

    private ApplyForAty stepOne() {
        tap(enterTab("13800000001"), R.id.fbtn_enter);
        ApplyForAty one = next(main, ApplyForAty.class);
        // The step's data must have loaded before its fields are filled or its button is pressed.
        waitUntil(() -> one.applyForOneInfo != null);
        return one;
    }

    private static void fill(ApplyForAty one) {
        type(one, R.id.et_merchant_name, "张三便利店");
        type(one, R.id.et_credit_code, "91500000MA5U000001");
        click(one, R.id.tv_industry_classify);
        // Picks the industry row at position 1; the stored shop later shows classify "2".
        choose(1);
        type(one, R.id.et_phone, "023-66000001");
        type(one, R.id.et_name, "张三");
        type(one, R.id.et_tjr, "5");
        type(one, R.id.et_wq, "0");
        type(one, R.id.et_closing, "80");
    }

    /** The host has a location and its address; the map screen hands them back. */
    private static void locate(ApplyForAty one) {
        // hostAt gives the host a location. Without it the map screen refuses to submit, as
        // emptyRequiredFieldsAreRefused shows.
        hostAt(29.56, 106.55);
        Address a = HostGeocoder.address = new Address(Locale.CHINA);
        a.setAdminArea("重庆市");
        a.setLocality("重庆市");
        a.setSubLocality("渝中区");
        a.setAddressLine(0, "重庆市渝中区中山一路1号");
        click(one, R.id.tv_location);
        MapViewAty map = next(one, MapViewAty.class);
        assertEquals("重庆市渝中区中山一路1号", text(map, R.id.tv_address));
        click(map, R.id.fbtn_submit);
        // Back on step one, the chosen address fills the details field.
        back(map, one);
    }

    @Test
    public void applyToEnterLeavesTheShopUnderAudit() {
        ApplyForAty one = stepOne();
        fill(one);
        click(one, R.id.ll_promise);
        locate(one);
        assertEquals("重庆市渝中区中山一路1号", text(one, R.id.et_details_address));
        click(one, R.id.fbtn_enter);

        ApplyForTwoAty two = next(one, ApplyForTwoAty.class);
        waitUntil(() -> two.applyFoeTwoInfo != null);
        click(two, R.id.iv_license);
        pickPhoto(two, 300, 200);
        // Each call taps the grid's last cell, the add cell, so after two photos the grid holds
        // three cells.
        addPhoto(two, R.id.recycler_merchant);
        addPhoto(two, R.id.recycler_merchant);
        // Cells once bound as the add cell now show photos, and a tap on a photo opens no picker.
        RecyclerView merchant = (RecyclerView) two.findViewById(R.id.recycler_merchant);
        waitUntil(() -> merchant.getChildCount() == 3);
        merchant.getChildAt(0).findViewById(R.id.imgv_pic).performClick();
        merchant.getChildAt(1).findViewById(R.id.imgv_pic).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        addPhoto(two, R.id.recycler_introduce);
        type(two, R.id.et_introduce, "日用百货，送货上门");
        click(two, R.id.fbtn_enter);

        ApplyForThreeAty three = next(two, ApplyForThreeAty.class);
        type(three, R.id.et_legal_person, "张三");
        type(three, R.id.et_legal_idcard, "500101199001010011");
        click(three, R.id.iv_front);
        pickPhoto(three, 200, 120);
        type(three, R.id.et_bank_num, "6222020000000001");
        type(three, R.id.et_bank, "中国工商银行");
        type(three, R.id.et_branch, "解放碑支行");
        click(three, R.id.fbtn_enter);
        waitForToast("提交成功，请等待审核");
        AuditAty audit = next(three, AuditAty.class);
        assertEquals("审核中", text(audit, R.id.fbtn_enter));
        // A successful submission finishes all three steps, so back does not return to the form.
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());

        JSONObject shop = server.store().company("1");
        assertEquals("3", shop.getString("status"));
        assertEquals("2", shop.getString("classify"));
        assertEquals("渝中区", shop.getString("town"));
        assertEquals(1, shop.getJSONArray("company_pic").size());
        assertTrue(shop.getString("license").startsWith("http"));

        // Resuming the main screen reloads the merchant tab, which now shows its audit panel.
        resume(main);
        waitUntil(() -> enter().getView().findViewById(R.id.ll_audit).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serverPicturesNotFetchedYetAreFetchedBeforeTheyAreSent() {
        JSONObject shop = server.store().company("4");
        // Status "2" lets shop 4 open step two with its stored pictures and text already filled
        // in.
        shop.put("status", "2");
        login("13800000004", "123456");
        ApplyForTwoAty two = open(ApplyForTwoAty.class, null);
        waitUntil(() -> two.applyFoeTwoInfo != null);
        // The host shows no window, so none of the pictures has been fetched for the screen.
        for (String url : new String[]{"license2", "door3", "inner2"}) {
            // Each tap is refused while a picture is still missing from the cache. shown() then
            // waits for the next URL, so three refusals come before the tap that goes through.
            click(two, R.id.fbtn_enter);
            assertEquals("图片加载中，请稍后再提交", ShadowToast.getTextOfLatestToast());
            shown("http://www.shop.example/upload/" + url + ".png");
        }
        click(two, R.id.fbtn_enter);
        next(two, ApplyForThreeAty.class);
        // The door and company pictures sent are the ones read back from the cache, one each.
        assertEquals(1, shop.getJSONArray("door_pic").size());
        assertEquals(1, shop.getJSONArray("company_pic").size());
    }

    @Test
    public void emptyRequiredFieldsAreRefused() {
        ApplyForAty one = stepOne();
        // The checks run in form order: first the name, then the promise box, then the location.
        click(one, R.id.fbtn_enter);
        waitForToast("请输入商家名称");
        fill(one);
        click(one, R.id.fbtn_enter);
        waitForToast("请勾选承诺书");
        click(one, R.id.ll_promise);
        click(one, R.id.fbtn_enter);
        waitForToast("请定位你公司坐标");
        click(one, R.id.tv_location);
        MapViewAty map = next(one, MapViewAty.class);
        // The host has no location yet, so the map stays open and no shop row exists.
        click(map, R.id.fbtn_submit);
        waitForToast("无法获取当前位置");
        assertFalse(map.isFinishing());
        assertNull(server.store().company("1"));

        locate(one);
        click(one, R.id.fbtn_enter);
        ApplyForTwoAty two = next(one, ApplyForTwoAty.class);
        waitUntil(() -> two.applyFoeTwoInfo != null);
        click(two, R.id.fbtn_enter);
        waitForToast("请输入商户介绍");
        type(two, R.id.et_introduce, "日用百货");
        click(two, R.id.fbtn_enter);
        waitForToast("请上传营业执照");
        // With the license missing, no picker and no next step is started.
        assertNull(shadowOf(two).getNextStartedActivity());
        click(two, R.id.iv_license);
        pickPhoto(two, 300, 200);
        click(two, R.id.fbtn_enter);
        ApplyForThreeAty three = next(two, ApplyForThreeAty.class);
        type(three, R.id.et_legal_person, "张三");
        click(three, R.id.fbtn_enter);
        waitForToast("请输入法人身份证号");
        // Step two has already saved shop 1 with status "4", even though step three stopped at the
        // ID card check.
        assertEquals("4", server.store().company("1").getString("status"));

        // With the server stopped, step two fails to load, and its button then starts nothing.
        server.stop();
        ApplyForTwoAty down = open(ApplyForTwoAty.class, null);
        waitForToast("网络连接失败");
        click(down, R.id.fbtn_enter);
        assertNull(shadowOf(down).getNextStartedActivity());
    }
}
