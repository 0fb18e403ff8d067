/*
 * Shows an HTML page fetched from the server inside a WebView, with the toolbar title taken from
 * the same response. The page is chosen by an "id" extra, or by a "type" extra when id is empty.
 * requestData sends the matching request, reading the id and type that initData set, and onSuccess
 * loads the returned HTML string.
 */
package com.altenix.xtshop.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Index;
import com.altenix.xtshop.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class WebLoadAty extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.webview)
    WebView webview;

    private String id;
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.webview_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            // type is read only when no id was passed; with neither extra, id is null and type
            // stays empty, so getInfo is sent with an empty type.
            if (TextUtils.isEmpty(id)) {
                type = getIntent().getStringExtra("type");
            }
        }

        //支持javascript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setBuiltInZoomControls(true);

        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        if (TextUtils.isEmpty(id)) {
            new Index().getInfo(UserManger.getId(), type, this, 1);
        } else {
            new Index().html(id, this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Response 0 answers html(id) and carries its HTML in "content"; response 1 answers
        // getInfo(type) and carries it in "info".
        switch (what) {
            case 0:
                mToolbar.setTitle(AppJsonUtil.getString(result, "title"));
                String content = AppJsonUtil.getString(result, "content");
                // Loaded as it is, in UTF-8: loadData would take a '#' or '%' in the HTML for URL
                // syntax and cut or garble the page.
                webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                break;
            case 1:
                mToolbar.setTitle(AppJsonUtil.getString(result, "title"));
                String info = AppJsonUtil.getString(result, "info");
                webview.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
