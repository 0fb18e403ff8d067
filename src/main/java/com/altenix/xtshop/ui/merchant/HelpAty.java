/*
 * Sends a text the user types, together with UserManger's id, through Index.help using what 0. The
 * submit button reads the text field, refuses an empty entry with a toast, and otherwise shows a
 * loading dialog before sending. The reply arrives in onSuccess, which shows the server's message
 * and closes the screen.
 */
package com.altenix.xtshop.ui.merchant;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Index;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class HelpAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;

    /**
     * Holds the last text read on submit; it is sent only when non-empty.
     */
    private String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.help_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "帮助与反馈");
    }

    /**
     * Nothing is fetched when the screen opens; the only request is the one that submit starts.
     */
    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_submit})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                content = etContent.getText().toString();
                // TextUtils.isEmpty treats both null and "" as empty, so no request goes out for
                // an empty field, while whitespace alone still counts as content.
                if(TextUtils.isEmpty(content))showToast("请输入内容");
                else{
                    showLoadingDialog("");
                    new Index().help(UserManger.getId(),content,this,0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The screen closes only on a successful reply with what 0.
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(HelpAty.this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
