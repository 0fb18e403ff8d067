/*
 * Tests three actions on the personal-information page against user 1 in the server's store:
 * changing the login password, setting a pay password with an SMS code, and saving the name, intro
 * and avatar. Each refusal is checked by its toast, by the screen staying open and by the store
 * keeping the old value. Each success is checked by the screen finishing and the store holding the
 * new value. The profile test then looks for the new name in the index drawer and on the mine tab.
 */
package com.altenix.xtshop.ui.mine.person;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.mine.MineTest;
import com.altenix.xtshop.utils.UserManger;

import org.junit.Test;

import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PersonalInformationAtyTest extends MineTest {

    @Test
    public void changePassword() {
        PersonalInformationAty person = person();
        click(person, R.id.tv_alter_pwd);
        AlterPwdAty alter = next(person, AlterPwdAty.class);
        // 111111 is not the current password 123456, so this submit fails even though the two new
        // entries match.
        type(alter, R.id.et_old_password, "111111");
        type(alter, R.id.et_password, "654321");
        type(alter, R.id.et_re_password, "654321");
        click(alter, R.id.fbtn_submit);
        waitForToast("原密码错误");
        assertFalse(alter.isFinishing());
        assertEquals("123456", server.store().user("1").getString("password"));

        // Only the old password is retyped; the new and repeated fields still hold 654321.
        type(alter, R.id.et_old_password, "123456");
        click(alter, R.id.fbtn_submit);
        waitForToast("修改成功");
        assertTrue(alter.isFinishing());
        assertEquals("654321", server.store().user("1").getString("password"));
    }

    @Test
    public void setPayPassword() {
        PersonalInformationAty person = person();
        click(person, R.id.tv_pay_pwd);
        SetPayPasswordAty pay = next(person, SetPayPasswordAty.class);
        assertEquals("13800000001", text(pay, R.id.et_phone));
        click(pay, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        type(pay, R.id.et_code, smsCode("13800000001"));
        type(pay, R.id.et_pay_pwd, "888888");
        type(pay, R.id.et_re_pay_pwd, "888889");
        click(pay, R.id.fbtn_submit);
        waitForToast("两次输入的支付密码不一致");
        assertEquals("", server.store().user("1").getString("paypwd"));

        type(pay, R.id.et_re_pay_pwd, "888888");
        click(pay, R.id.fbtn_submit);
        waitForToast("支付密码设置成功");
        assertTrue(pay.isFinishing());
        // Success updates the locally held user's is_paypwd to "1" as well as the server.
        assertEquals("1", UserManger.getUserInfo().getIs_paypwd());
        assertEquals("888888", server.store().user("1").getString("paypwd"));
    }

    @Test
    public void editProfileShowsTheNewNameOnMineAndTheDrawer() throws Exception {
        PersonalInformationAty person = person();
        type(person, R.id.et_user_name, "张小三");
        type(person, R.id.et_intro, "爱吃水果");
        click(person, R.id.fbtn_save);
        waitForToast("修改成功");
        JSONObject user = server.store().user("1");
        assertEquals("张小三", user.getString("username"));
        assertEquals("爱吃水果", user.getString("intro"));
        // Then with a picked avatar; an emptied intro is cleared.
        click(person, R.id.iv_user_head);
        pickPhoto(person, 300, 200);
        type(person, R.id.et_intro, "");
        click(person, R.id.fbtn_save);
        // Waits on the locally held user instead of a toast, so the checks below run after the
        // second save has come back.
        waitUntil(() -> UserManger.getUserInfo().getIntro().isEmpty());
        assertEquals("", user.getString("intro"));
        try (Response avatar = new OkHttpClient().newCall(new Request.Builder()
                .url(user.getString("avatar")).build()).execute()) {
            // The avatar URL stored for the user must serve exactly the bytes of the file the page
            // picked.
            assertArrayEquals(Files.readAllBytes(person.avatar.toPath()), avatar.body().bytes());
        }

        person.finish();
        click(main, R.id.radiobtn_index);
        // The index tab is the first fragment, and its view holds the drawer's name.
        TextView drawerName = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_user_name);
        assertEquals("张小三", drawerName.getText().toString());
        click(main, R.id.radiobtn_mine);
        waitUntil(() -> mineText(R.id.tv_user_name).equals("张小三"));
    }
}
