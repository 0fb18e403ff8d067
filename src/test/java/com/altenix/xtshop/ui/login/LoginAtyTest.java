/*
 * Exercises the login, registration and password recovery screens against the test server,
 * checking toasts, started activities, the stored session and the server's records. The first test
 * points both proxy ports at a local socket to see what leaves the app: nothing for an empty
 * phone, and a CONNECT tunnel request once a phone is given. The SMS-code tests read the sent code
 * from the server side and first submit a code chosen to differ from it. A private overload of
 * next clicks a view before waiting for the screen it starts.
 */
package com.altenix.xtshop.ui.login;

import android.app.Activity;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.utils.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class LoginAtyTest extends AppTest {

    @Test
    public void emptyPhoneSendsNothingAndALoginTravelsOnlyInsideTls() throws Exception {
        // Port 0 takes a free port, and both proxy port properties are set to it, so the accept
        // calls below observe whether a connection arrives.
        try (ServerSocket proxy = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            LoginAty aty = open(LoginAty.class, null);
            type(aty, R.id.et_password, "123456");
            click(aty, R.id.fbtn_login);
            assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
            // With the 500 ms timeout, accept ends in SocketTimeoutException when nothing
            // connects, which is the passing case; any accepted connection fails the test.
            proxy.setSoTimeout(500);
            try {
                proxy.accept();
                fail("a request was sent");
            } catch (SocketTimeoutException expected) {
            }
            // The phone and password go out only inside TLS: the proxy is asked for a tunnel.
            type(aty, R.id.et_phone, "13800000001");
            click(aty, R.id.fbtn_login);
            // The longer timeout gives the login request time to arrive.
            proxy.setSoTimeout(5000);
            try (Socket tunnel = proxy.accept()) {
                // ISO-8859-1 reads each byte as one char, so the first request line is compared
                // exactly as sent; a plain request would start with a method such as POST instead.
                assertEquals("CONNECT www.shop.example:443 HTTP/1.1",
                        new BufferedReader(new InputStreamReader(tunnel.getInputStream(), StandardCharsets.ISO_8859_1)).readLine());
            }
        }
    }

    @Test
    public void seedBuyerLogsIn() {
        login("13800000001", "123456");
        assertTrue(UserManger.isLogin());
        assertEquals("1", UserManger.getId());
        // The session token must equal the one the server stored for user 1, which shows it came
        // from the login reply.
        assertEquals(server.store().user("1").getString("token"), UserManger.getToken());
        // A later start goes straight on to the main screen.
        LoginAty again = open(LoginAty.class, null);
        // With the session already stored, the login screen starts MainActivity and finishes
        // itself.
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginAty aty = open(LoginAty.class, null);
        type(aty, R.id.et_phone, "13800000001");
        type(aty, R.id.et_password, "654321");
        click(aty, R.id.fbtn_login);
        waitForToast("账号或密码错误");
        // After the error reply, nothing is started and no session is stored.
        assertNull(shadowOf(aty).getNextStartedActivity());
        assertFalse(aty.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        RegisterAty reg = next(open(LoginAty.class, null), RegisterAty.class, R.id.tv_register);
        type(reg, R.id.et_phone, "13900000009");
        click(reg, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        String code = smsCode("13900000009");
        type(reg, R.id.et_user_name, "新用户");
        type(reg, R.id.et_tjr_phone, "13800000001");
        // The wrong code always differs from the real one: 2222 if the sent code is 1111,
        // otherwise 1111.
        type(reg, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        click(reg, R.id.fbtn_register);
        waitForToast("验证码错误");
        assertNull(shadowOf(reg).getNextStartedActivity());

        type(reg, R.id.et_code, code);
        click(reg, R.id.fbtn_register);
        SetPwdAty set = next(reg, SetPwdAty.class);
        type(set, R.id.et_password, "abc123");
        type(set, R.id.et_re_password, "abc124");
        click(set, R.id.fbtn_confirm);
        waitForToast("两次输入的密码不一致");
        // A password mismatch must leave the server without any user for the new phone.
        assertNull(server.store().userByMobile("13900000009"));

        type(set, R.id.et_re_password, "abc123");
        click(set, R.id.fbtn_confirm);
        next(set, MainActivity.class);
        // Reaching the main screen also closes the register screen.
        assertTrue(reg.isFinishing());
        assertEquals("新用户", UserManger.getUserInfo().getUsername());
        // The referrer phone typed at registration is saved on the new user's record.
        assertEquals("13800000001", server.store().userByMobile("13900000009").getString("tjr"));
        // Logging in with the password set here and comparing ids checks that this password is the
        // one stored.
        login("13900000009", "abc123");
        assertEquals(server.store().userByMobile("13900000009").getString("uid"), UserManger.getId());
    }

    @Test
    public void findPasswordThenOnlyTheNewOneLogsIn() {
        LoginAty login = open(LoginAty.class, null);
        FindAty find = next(login, FindAty.class, R.id.tv_find_pwd);
        type(find, R.id.et_phone, "13800000003");
        click(find, R.id.fbtn_verify);
        waitForToast("验证码已发送");
        type(find, R.id.et_code, smsCode("13800000003"));
        click(find, R.id.fbtn_submit);
        SetPwdAty set = next(find, SetPwdAty.class);
        type(set, R.id.et_password, "newpw1");
        type(set, R.id.et_re_password, "newpw1");
        click(set, R.id.fbtn_confirm);
        waitForToast("密码设置成功，请登录");
        assertTrue(set.isFinishing());
        // A successful reset closes both the set-password and the find screens, which leaves the
        // login screen on top.
        assertTrue(find.isFinishing());

        // The old password must now fail, and only the new one logs in as user 3.
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_password, "123456");
        click(login, R.id.fbtn_login);
        waitForToast("账号或密码错误");
        login("13800000003", "newpw1");
        assertEquals("3", UserManger.getId());
    }

    @Test
    public void codeIsRefusedToARegisteredPhoneOnRegisterAndAnUnknownOneOnFind() {
        RegisterAty reg = open(RegisterAty.class, null);
        type(reg, R.id.et_phone, "13800000003");
        click(reg, R.id.fbtn_verify);
        waitForToast("该手机号已注册");
        // A refused code request must not leave the verify button disabled.
        assertTrue(reg.findViewById(R.id.fbtn_verify).isEnabled());
        FindAty find = open(FindAty.class, null);
        type(find, R.id.et_phone, "13900000008");
        click(find, R.id.fbtn_verify);
        waitForToast("该手机号未注册");
        assertTrue(find.findViewById(R.id.fbtn_verify).isEnabled());
    }

    /** Clicks the view and opens the screen it starts. */
    private static <T extends Activity> T next(Activity from, Class<T> cls, int id) {
        // The click comes first so the activity it starts is the one next returns.
        click(from, id);
        return next(from, cls);
    }
}
