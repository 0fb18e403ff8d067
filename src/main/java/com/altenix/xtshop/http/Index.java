/*
 * Wraps general server actions under the Index module. Each method fills a new RequestParams,
 * builds the URL from the shared base, the module segment and its action name, and starts a fresh
 * HttpUtils.doCall with the caller's listener and what value. Nothing is kept between calls apart
 * from the module string, so calls are independent.
 */
package com.altenix.xtshop.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * getSimpleName makes every path here contain Home/Index; a subclass would change that segment.
 */
public class Index {

    // Class name doubles as the module segment of the request path
    private String module = getClass().getSimpleName();

    public void index(HttpListener listener, int what) {
        // Sends an empty parameter set; the request still goes through doCall with the given
        // listener and what.
        RequestParams params = new RequestParams();
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/index", params, listener, what);
    }

    public void html(String id, HttpListener listener, int what) {
        // id alone is sent; no uid.
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/html", params, listener, what);
    }

    public void updateVersion(String version, HttpListener listener, int what) {
        // type is fixed to "1", so only version varies between callers; for example, version "2.3"
        // sends version 2.3 with type 1.
        RequestParams params = new RequestParams();
        params.addParam("version", version);
        params.addParam("type","1");
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/updateVersion", params, listener, what);
    }

    public void message(String uid, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/message", params, listener, what);
    }

    /**
     * 系统消息
     * @param uid            用户id
     * @param type           type(必填1;2)
     */
    public void getInfo(String uid,String type, HttpListener listener, int what) {
        // type is passed as given, with no check against the documented values.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("type",type);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/getInfo", params, listener, what);
    }

    /**
     * 商户服务
     *
     * @param uid            用户id
     * @param content        内容
     */
    public void help(String uid, String content, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("content", content);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/help", params, listener, what);
    }

    /**
     * 搜索商品
     * @param search         搜索
     * @param type           type
     * @param id             id
     * @param page           多少页
     */
    public void searchGoods(String search, String type, String id, String page, HttpListener listener, int what) {
        // page is sent as a string exactly as given, and no uid is included in this request.
        RequestParams params = new RequestParams();
        params.addParam("search", search);
        params.addParam("type", type);
        params.addParam("id", id);
        params.addParam("page", page);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/searchGoods", params, listener, what);
    }
}
