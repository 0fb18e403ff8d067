/*
 * Tests MainActivity after a full login through LoginAty against the in-process server. One test
 * clicks each bottom tab in turn and checks which fragments are hidden. The other test logs the
 * same user in again from outside the app. It then expects the app's next call to show the expiry
 * prompt, and expects confirming it to finish MainActivity, open LoginAty and leave no user logged
 * in.
 */
package com.altenix.xtshop.ui;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.index.IndexFgt;
import com.altenix.xtshop.ui.login.LoginAty;
import com.altenix.xtshop.ui.merchant.MerchantFgt;
import com.altenix.xtshop.ui.mine.MineFgt;
import com.altenix.xtshop.utils.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity main = login("13800000001", "123456");
        // Paired by index with shown: clicking tabs[i] should leave only shown[i] visible.
        int[] tabs = {R.id.radiobtn_cart, R.id.radiobtn_enter, R.id.radiobtn_mine, R.id.radiobtn_index};
        Class<?>[] shown = {MerchantFgt.class, EnterFgt.class, MineFgt.class, IndexFgt.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Checks every fragment, not just the expected one: after radiobtn_enter, only
                // EnterFgt may be unhidden. The failure message names the fragment class.
                assertEquals(f.getClass().getSimpleName(), f.getClass() == shown[i], !f.isHidden());
            }
        }
    }

    @Test
    public void loginElsewhereEndsTheSessionAtTheNextCall() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // Let the tabs' first loads finish, so the expiry meets the tab's next call.
        TextView name = (TextView) fragment(main, 3).findViewById(R.id.tv_user_name);
        // Waits until no dialog is showing and the seed user's name has arrived, so the session is
        // cut only after the startup calls have finished.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)
                && name.getText().toString().equals("张三"));
        // Uses a separate client straight to the server's port, so the app's own client and stored
        // session are left as they were.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/index.php/Home/Users/login")
                .post(new FormBody.Builder().add("mobile", "13800000001").add("password", "123456").build())
                .build()).execute().close();
        click(main, R.id.radiobtn_mine);
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.frame_md_message);
        assertEquals("您的账号已在其他设备登录，请重新登录", message.getText().toString());
        // The prompt's confirm must finish MainActivity at once, and next() then requires that
        // LoginAty was the screen started.
        ShadowDialog.getLatestDialog().findViewById(R.id.frame_md_confirm).performClick();
        assertTrue(main.isFinishing());
        LoginAty login = next(main, LoginAty.class);
        assertFalse(login.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    /**
     * tab is a position in the fragment manager's list, not a tab id.
     */
    private static android.view.View fragment(MainActivity main, int tab) {
        return main.getSupportFragmentManager().getFragments().get(tab).getView();
    }
}
