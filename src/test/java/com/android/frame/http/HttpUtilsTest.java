/*
 * Tests how HttpUtils routes each outcome of a call to its listener. A refused connection, a
 * success, an error answer, a logged-out answer and an unparsable body each reach a different
 * callback, in call order, and all on the main thread. Two of these outcomes are also sent to a
 * LoginAty, which shows them as toasts.
 */
package com.android.frame.http;

import android.os.Looper;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.base.AppConfig;
import com.altenix.xtshop.ui.login.LoginAty;
import com.android.frame.config.BaseUserManger;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

public class HttpUtilsTest extends AppTest {

    private static final String USERS = AppConfig.BASE_URL + "Users/";

    /** Records each callback as "name what message", and whether it ran on the main thread. */
    private static class Recorder implements HttpListener {
        final List<String> calls = new ArrayList<>();

        private void add(String call) {
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        /**
         * Reads the message that the app's JSON helper finds in the body, so the expected texts
         * are the server's own words.
         */
        private static String message(String body) {
            return com.android.frame.util.AppJsonUtil.getResultInfo(body).getMessage();
        }

        public void onSuccess(String result, Call call, Response response, int id) {
            add("onSuccess " + id + " " + message(result));
        }

        public void onParseFail() {
            add("onParseFail");
        }

        public void onError(String error, Call call, Response response, int id) {
            add("onError " + id + " " + message(error));
        }

        public void Downline(String message) {
            add("Downline " + message(message));
        }

        public void onFailure(Call call, int id) {
            add("onFailure " + id);
        }
    }

    /**
     * Arguments alternate key and value, so params("uid", "1") adds uid=1 and params() adds
     * nothing.
     */
    private static RequestParams params(String... kv) {
        RequestParams p = new RequestParams();
        for (int i = 0; i < kv.length; i += 2) {
            p.addParam(kv[i], kv[i + 1]);
        }
        return p;
    }

    @Test
    public void envelopeStatusesReachTheirCallbacksOnTheMainThread() throws Exception {
        // No answer first: OkHttp keeps a connection to a live proxy for the next calls.
        try (ServerSocket closed = new ServerSocket(0)) {
            // The port is freed when the socket closes, so the proxy points at a port with no
            // listener and call 1 ends in onFailure.
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Recorder r = new Recorder();
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), r, 1);
        waitUntil(() -> r.calls.size() == 1);
        LoginAty aty = open(LoginAty.class, null);
        // LoginAty is given as the listener, so the same failure shows as a toast.
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), aty, 0);
        waitForToast("网络连接失败");

        // From here, calls go through the server's port as the proxy.
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        new HttpUtils().doCall(USERS + "login", params("mobile", "13800000001", "password", "123456"), r, 2);
        waitUntil(() -> r.calls.size() == 2);
        new HttpUtils().doCall(USERS + "login", params("mobile", "13800000001", "password", "1"), r, 3);
        waitUntil(() -> r.calls.size() == 3);
        // The server does not know this token, so the index call comes back through Downline.
        BaseUserManger.setToken("stale");
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), r, 4);
        waitUntil(() -> r.calls.size() == 4);
        // An unknown path answers with a body the helper cannot parse, which ends in onParseFail.
        new HttpUtils().doCall(USERS + "nothing", params(), r, 5);
        waitUntil(() -> r.calls.size() == 5);
        assertEquals("[onFailure 1, onSuccess 2 登录成功, onError 3 账号或密码错误, "
                + "Downline 您的账号已在其他设备登录，请重新登录, onParseFail]", r.calls.toString());
        new HttpUtils().doCall(USERS + "nothing", params(), aty, 0);
        waitForToast("数据解析失败");
    }
}
