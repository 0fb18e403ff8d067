/*
 * Drives the address screens from the personal-information page. In the first test, two addresses
 * are added, and the second is edited, made default and deleted, with each step checked on screen
 * and in the server's store. In the second test, the form is submitted with each field blank in
 * turn, and nothing may be stored.
 */
package com.altenix.xtshop.ui.mine.person;

import android.widget.TextView;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddressAtyTest extends AppTest {

    private static String shown(AddressAty list, int position) {
        return ((TextView) row(list, R.id.recycler_view, position).findViewById(R.id.tv_address)).getText().toString();
    }

    /**
     * Types all three fields and presses save. An empty string leaves that field blank, which the
     * form refuses with its own toast.
     */
    private static void fill(AddAddressAty form, String name, String phone, String address) {
        type(form, R.id.et_user_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_address, address);
        click(form, R.id.fbtn_save);
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        MainActivity main = login("13800000001", "123456");
        click(main, R.id.tv_setting);
        PersonalInformationAty person = next(main, PersonalInformationAty.class);
        click(person, R.id.tv_address);
        AddressAty list = next(person, AddressAty.class);
        for (String address : new String[]{"幸福路1号", "光明路2号"}) {
            click(list, R.id.fbtn_add);
            fill(next(list, AddAddressAty.class), "张三", "13900000001", address);
            waitForToast("添加成功");
            // Brings the list back to the front after the form, so the next fbtn_add click and the
            // row checks go to it.
            resume(list);
        }
        // Rows follow the order of adding, so the second address added sits at position 1.
        waitUntil(() -> shown(list, 1).equals("光明路2号"));
        row(list, R.id.recycler_view, 1).findViewById(R.id.tv_edit).performClick();
        AddAddressAty edit = next(list, AddAddressAty.class);
        assertEquals("光明路2号", text(edit, R.id.et_address));
        fill(edit, "李四", "13900000002", "光明路3号");
        waitForToast("修改成功");
        resume(list);
        waitUntil(() -> shown(list, 1).equals("光明路3号"));
        row(list, R.id.recycler_view, 1).findViewById(R.id.tv_default).performClick();
        waitForToast("设置成功");
        // The edited row is id 2 in the store and the first address id 1, so setting row 1 as
        // default gives id 2 an is_default of "1" and id 1 an is_default of "0".
        assertEquals("1", server.store().byId("addresses", "2").getString("is_default"));
        assertEquals("0", server.store().byId("addresses", "1").getString("is_default"));
        row(list, R.id.recycler_view, 1).findViewById(R.id.tv_delete).performClick();
        waitForToast("删除成功");
        waitUntil(() -> list.adapter.getItemCount() == 1 && shown(list, 0).equals("幸福路1号"));
        assertEquals(1, server.store().where("addresses", "uid", "1").size());
        // Once the default address is deleted, the one that remains carries is_default "1".
        assertEquals("1", server.store().byId("addresses", "1").getString("is_default"));
    }

    @Test
    public void eachFieldIsRequired() {
        login("13800000001", "123456");
        AddAddressAty form = open(AddAddressAty.class, null);
        fill(form, "", "13900000001", "幸福路1号");
        waitForToast("请输入收货人姓名");
        fill(form, "张三", "", "幸福路1号");
        waitForToast("请输入收货人电话");
        fill(form, "张三", "13900000001", "");
        waitForToast("请输入收货人地址");
        assertTrue(server.store().table("addresses").isEmpty());
    }
}
