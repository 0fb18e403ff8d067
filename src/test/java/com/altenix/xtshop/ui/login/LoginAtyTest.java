package com.altenix.xtshop.ui.login;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class LoginAtyTest extends AppTest {

    @Test
    public void emptyPhoneShowsToastAndSendsNothing() throws Exception {
        try (ServerSocket proxy = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
            LoginAty aty = open(LoginAty.class, null);
            type(aty, R.id.et_password, "123456");
            click(aty, R.id.fbtn_login);
            assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
            proxy.setSoTimeout(500);
            try {
                proxy.accept();
                fail("a request was sent");
            } catch (SocketTimeoutException expected) {
            }
        }
    }
}
