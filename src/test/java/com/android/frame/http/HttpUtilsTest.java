package com.android.frame.http;

import android.os.Looper;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.ui.login.LoginAty;
import com.android.frame.config.BaseUserManger;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpUtilsTest extends AppTest {

    private static final String USERS = "http://www.shop.example/index.php/Home/Users/";

    /** Records each callback as "name what message", and whether it ran on the main thread. */
    private static class Recorder implements HttpListener {
        final List<String> calls = new ArrayList<>();

        private void add(String call) {
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        private static String message(String body) {
            return com.android.frame.util.AppJsonUtil.getResultInfo(body).getMessage();
        }

        public void onSuccess(String response, Call call, Response response1, int id) {
            add("onSuccess " + id + " " + message(response));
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
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Recorder r = new Recorder();
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), r, 1);
        waitUntil(() -> r.calls.size() == 1);
        LoginAty aty = open(LoginAty.class, null);
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), aty, 0);
        waitForToast("网络连接失败");

        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        new HttpUtils().doCall(USERS + "login", params("mobile", "13800000001", "password", "123456"), r, 2);
        waitUntil(() -> r.calls.size() == 2);
        new HttpUtils().doCall(USERS + "login", params("mobile", "13800000001", "password", "1"), r, 3);
        waitUntil(() -> r.calls.size() == 3);
        BaseUserManger.setToken("stale");
        new HttpUtils().doCall(USERS + "index", params("uid", "1"), r, 4);
        waitUntil(() -> r.calls.size() == 4);
        new HttpUtils().doCall(USERS + "nothing", params(), r, 5);
        waitUntil(() -> r.calls.size() == 5);
        assertEquals("[onFailure 1, onSuccess 2 登录成功, onError 3 账号或密码错误, "
                + "Downline 您的账号已在其他设备登录，请重新登录, onParseFail]", r.calls.toString());
        new HttpUtils().doCall(USERS + "nothing", params(), aty, 0);
        waitForToast("数据解析失败");
    }

    @Test
    public void paramsGoAsFormOrMultipartWithNullTextEmptyAndTheToken() throws Exception {
        BaseUserManger.setToken("tok");
        RequestParams form = params("username", "张", "intro", null);
        form.addParam("avatar", (File) null);
        assertTrue(capture(form).endsWith("\r\n\r\nusername=%E5%BC%A0&intro=&token=tok"));

        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        RequestParams multi = params("intro", null);
        multi.addParam("avatar", png);
        String request = capture(multi);
        assertTrue(request.contains("Content-Type: multipart/form-data"));
        assertTrue(request.contains("name=\"intro\"\r\nContent-Length: 0\r\n\r\n\r\n"));
        assertTrue(request.contains("name=\"token\"\r\nContent-Length: 3\r\n\r\ntok\r\n"));
        assertTrue(request.contains("name=\"avatar\"; filename=\"" + png.getName() + "\"\r\n"
                + "Content-Type: application/octet-stream\r\nContent-Length: 3\r\n\r\n\u0001\u0002\u0003\r\n"));
    }

    /** The raw request HttpUtils sends for the params, read by a stand-in proxy. */
    private static String capture(RequestParams p) throws Exception {
        try (ServerSocket proxy = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
            new HttpUtils().doCall(USERS + "editUser", p, new Recorder(), 0);
            proxy.setSoTimeout(5000);
            try (Socket s = proxy.accept()) {
                InputStream in = s.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int length = -1;
                while (length < 0 || out.size() < length) {
                    out.write(in.read());
                    String head = out.toString("ISO-8859-1");
                    int end = head.indexOf("\r\n\r\n");
                    if (length < 0 && end >= 0) {
                        String h = head.toLowerCase();
                        int at = h.indexOf("content-length: ") + 16;
                        length = end + 4 + Integer.parseInt(h.substring(at, h.indexOf("\r\n", at)));
                    }
                }
                return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            }
        }
    }
}
