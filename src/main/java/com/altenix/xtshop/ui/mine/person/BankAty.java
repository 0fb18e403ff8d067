/*
 * Shows the current user's bound bank card, or an empty state, and opens BindingBankAty to bind
 * one. The card is fetched with bank under tag 0 in requestData and again on every onResume, so
 * returning from the binding screen fetches it anew. onSuccess then shows either llNone or llVis
 * and fills the card text views from a parsed BankInfo. Downline hides the loading content and
 * offers to log in again.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.BankInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class BankAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.fbtn_bind)
    FButton fbtnBind;
    @Bind(R.id.iv_bank_icon)
    SimpleDraweeView ivBankIcon;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.ll_bank_msg)
    LinearLayout llBankMsg;
    @Bind(R.id.ll_none)
    LinearLayout llNone;
    @Bind(R.id.ll_vis)
    LinearLayout llVis;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;

    BankInfo bankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.bank_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "银行卡管理");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Users().bank(UserManger.getId(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the card is fetched again after returning from
        // BindingBankAty. showLoadingContent is called only from requestData, not here.
        new Users().bank(UserManger.getId(), this, 0);
    }

    @OnClick(R.id.fbtn_bind)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_bind:
                startActivity(BindingBankAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A show_data value equal to the literal text "[]" counts as no bound card. Any
                // other text, such as a JSON object, takes the else branch and is parsed into
                // BankInfo.
                if (AppJsonUtil.getResultInfo(result).getShow_data().equals("[]")) {
                    // Both containers are set on every response. So a card that has disappeared on
                    // the server switches the screen back to the empty state on the next fetch.
                    llNone.setVisibility(View.VISIBLE);
                    llVis.setVisibility(View.GONE);
                } else {
                    llNone.setVisibility(View.GONE);
                    llVis.setVisibility(View.VISIBLE);
                    // getObject receives the whole response string, not only the show_data part
                    // that was just tested.
                    bankInfo = AppJsonUtil.getObject(result, BankInfo.class);
                    tvBankName.setText(bankInfo.getBind_bank_id());
                    tvNo.setText(bankInfo.getCard_no());
                    tvUserName.setText(bankInfo.getCard_username());
                    tvPhone.setText(bankInfo.getCard_mobile());
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        dismissLoadingContent();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
