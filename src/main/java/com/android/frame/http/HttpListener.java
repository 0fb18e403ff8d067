/*
 * Callbacks for an OkHttp request; the success and error callbacks get a string, the Call, the
 * Response and a request id.
 */
package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpListener {

    void onSuccess(String result, Call call, Response response, int id);

    void onParseFail();

    void onError(String error, Call call, Response response, int id);

    void Downline(String message);

    void onFailure(Call call, int id);

}
