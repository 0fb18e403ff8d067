/*
 * Shows the user's invitation code image, an amount line and a message, all fetched from the
 * server. requestData sends the inviteQrcode request tagged 0. onSuccess fills the three views
 * from that reply and then passes it to the base class.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import okhttp3.Call;
import okhttp3.Response;

public class ShareCodeAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_code)
    SimpleDraweeView ivCode;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_message)
    TextView tvMessage;

    @Override
    public int getLayoutId() {
        return R.layout.share_code_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"分享给好友");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Users().inviteQrcode(UserManger.getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // share_code is treated as an image URI, so the SimpleDraweeView loads the image
                // itself.
                ivCode.setImageURI(AppJsonUtil.getString(result,"share_code"));
                // Only the money value comes from the server; the text around it is fixed.
                tvMoney.setText("我在仙淘商城推广消费了"+AppJsonUtil.getString(result,"money")+"元");
                tvMessage.setText(AppJsonUtil.getString(result,"message"));
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // The relogin dialog shows the server's message; the loading indicator is left to the base
        // class.
        new ReLogin(this,AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
