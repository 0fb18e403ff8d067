package com.android.frame.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.android.frame.bean.ResultInfo;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.AppJsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * POSTs a request with the stored login token added as "token", and maps the reply envelope to
 * the listener on the main thread: status "1" onSuccess, "-1" Downline, any other status onError
 * (each with the whole body), no reply onFailure, a body that is not an envelope onParseFail.
 */
public class HttpUtils {

    /**
     * One client is shared by every request, so OkHttp can reuse its connections.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls back on a background thread, and listeners touch views, so results are posted
     * to the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        // The token is put into the caller's params object. It is "" when nobody has logged in.
        params.addParam("token", BaseUserManger.getToken());
        Request request = new Request.Builder().url(url).post(params.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Liveness is checked when the result runs on the main thread, not when
                        // the reply arrived.
                        if (isAlive(listener)) {
                            listener.onFailure(call, what);
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String body;
                try {
                    // The body can be read only once, and it is read here on the background
                    // thread.
                    body = response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read counts as no reply.
                    onFailure(call, e);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAlive(listener)) {
                            deliver(body, call, response, listener, what);
                        }
                    }
                });
            }
        });
    }

    private static void deliver(String body, Call call, Response response, HttpListener listener, int what) {
        ResultInfo info;
        try {
            info = AppJsonUtil.getResultInfo(body);
        } catch (RuntimeException e) {
            // A parser exception is reported the same way as a body that is not an envelope.
            info = null;
        }
        if (info == null || info.getStatus() == null) {
            listener.onParseFail();
        } else if (info.getStatus().equals("1")) {
            listener.onSuccess(body, call, response, what);
        } else if (info.getStatus().equals("-1")) {
            // A logged-out reply gets only the body.
            listener.Downline(body);
        } else {
            listener.onError(body, call, response, what);
        }
    }

    /**
     * A reply for a screen that is already gone is dropped: its bound views have been released.
     */
    private static boolean isAlive(HttpListener listener) {
        if (listener instanceof Activity) {
            return !((Activity) listener).isDestroyed();
        }
        if (listener instanceof Fragment) {
            // A fragment with no view, whether not yet created or already destroyed, counts as
            // gone.
            return ((Fragment) listener).getView() != null;
        }
        // Listeners that are neither an Activity nor a Fragment always get the reply.
        return true;
    }
}
