/*
 * A fragment that shows the signed-in user's merchant state along with the merchant menu. It
 * requests that state with request code 0 on the first data load and again on each onResume.
 * onSuccess then switches on the returned status to show one of three panels: the scroll view with
 * avatar, name and a count badge, the audit panel with an icon, message and optional re-apply
 * button, or the not-entered panel. Tapping the avatar opens the photo dialog from
 * BasePhotoFragment, and takeSuccess uploads the picked image with request code 1. Every menu tap
 * goes through onClick, which starts the matching screen.
 */
package com.altenix.xtshop.ui.enter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BasePhotoFragment;
import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.EnterInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.WebLoadAty;
import com.altenix.xtshop.ui.merchant.BankAddAty;
import com.altenix.xtshop.ui.merchant.HelpAty;
import com.altenix.xtshop.ui.merchant.good.GoodManagementAty;
import com.altenix.xtshop.ui.merchant.order.BreakDetailsAty;
import com.altenix.xtshop.ui.merchant.order.OrderCenterAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The bound view fields are usable only between the binder's bind and unbind calls.
 */
public class EnterFgt extends BasePhotoFragment {

    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.ll_audit)
    LinearLayout llAudit;
    @Bind(R.id.ll_not)
    LinearLayout llNot;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.iv_user_head)
    SimpleDraweeView ivUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.fbtn_re_enter)
    FButton fbtnReEnter;
    @Bind(R.id.tv_order_receipt)
    TextView tvOrderReceipt;
    /**
     * Holds the state parsed from the last request 0 and is replaced on every refresh.
     */
    EnterInfo enterInfo;

    /**
     * Set by takeSuccess before the upload and read again in onSuccess case 1, which shows the
     * uploaded image from this local file.
     */
    File avatar;

    @Override
    public int getLayoutId() {
        return R.layout.enter_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        // Only this first load shows the content loading dialog; the refresh in onResume runs
        // without it.
        showLoadingContentDialog();
        new Enter().center(UserManger.getId(), this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the status request each time the fragment resumes, so a change made while
        // another screen was on top is picked up.
        new Enter().center(UserManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.fbtn_enter, R.id.iv_user_head, R.id.fbtn_re_enter, R.id.tv_good_management, R.id.tv_order_center, R.id.tv_break_details, R.id.tv_bank_add, R.id.tv_about, R.id.tv_rule, R.id.tv_help})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            // Both this button and fbtn_re_enter open the same form with no extras.
            case R.id.fbtn_enter://申请入驻
                startActivity(ApplyForAty.class, null);
                break;
            case R.id.iv_user_head://修改店铺头像
                initPhotoDialog();
                break;
            case R.id.fbtn_re_enter://重新填写审核资料
                startActivity(ApplyForAty.class, null);
                break;
            case R.id.tv_good_management://商品管理
                startActivity(GoodManagementAty.class, null);
                break;
            case R.id.tv_order_center://订单中心
                startActivity(OrderCenterAty.class, null);
                break;
            case R.id.tv_break_details://收支明细
                startActivity(BreakDetailsAty.class, null);
                break;
            case R.id.tv_bank_add://绑定银行卡
                startActivity(BankAddAty.class, null);
                break;
            case R.id.tv_about://关于
                // The about and rules pages share WebLoadAty and differ only in the type extra,
                // "2" or "3"; id is passed as an empty string.
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("id", "");
                startActivity(WebLoadAty.class, bundle);
                break;
            case R.id.tv_rule://平台规则
                bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("id", "");
                startActivity(WebLoadAty.class, bundle);
                break;
            case R.id.tv_help://帮助中心
                startActivity(HelpAty.class, null);
                break;
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the request code passed to the Enter call: 0 for the status request, 1 for the
        // avatar upload.
        switch (what) {
            case 0:
                enterInfo = AppJsonUtil.getObject(result, EnterInfo.class);
                // Status strings are compared literally. "1" shows the menu, "0", "2" and "3" each
                // show the audit panel, and any other value falls through to the not-entered
                // panel.
                if (enterInfo.getStatus().equals("1")) {
                    llAudit.setVisibility(View.GONE);
                    llNot.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    ivUserHead.setImageURI(enterInfo.getImages());
                    tvUserName.setText(enterInfo.getTitle());
                    // A number of "0" hides the badge, while any other string, for example "5", is
                    // shown as it is.
                    if (enterInfo.getNumber().equals("0")) {
                        tvOrderReceipt.setVisibility(View.GONE);
                    } else {
                        tvOrderReceipt.setText(enterInfo.getNumber());
                        tvOrderReceipt.setVisibility(View.VISIBLE);
                    }
                } else if (enterInfo.getStatus().equals("0")) {
                    llAudit.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    llNot.setVisibility(View.GONE);
                    // "0" and "2" both use the error icon. "0" shows a fixed message and hides the
                    // re-apply button, while "2" shows the server's remark and the button.
                    ivStatus.setBackgroundResource(R.drawable.imgv_audit_error);
                    tvMsg.setText("账号异常");
                    fbtnReEnter.setVisibility(View.GONE);
                } else if (enterInfo.getStatus().equals("2")) {
                    llAudit.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    llNot.setVisibility(View.GONE);
                    ivStatus.setBackgroundResource(R.drawable.imgv_audit_error);
                    tvMsg.setText(enterInfo.getRemark());
                    fbtnReEnter.setVisibility(View.VISIBLE);
                } else if (enterInfo.getStatus().equals("3")) {
                    llAudit.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    llNot.setVisibility(View.GONE);
                    // Only status "3" uses the plain audit picture, and it also hides the re-apply
                    // button.
                    ivStatus.setBackgroundResource(R.drawable.imgv_audit_bg);
                    tvMsg.setText("资料审核中，请耐心等待");
                    fbtnReEnter.setVisibility(View.GONE);
                } else {
                    llNot.setVisibility(View.VISIBLE);
                    llAudit.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                }
                break;
            case 1:
                showToast("设置成功");
                // The new avatar is shown from the local file rather than reloaded from the
                // server.
                ivUserHead.setImageURI(Uri.fromFile(avatar));
                break;
        }

        // The base class handler still runs after the switch, for both request codes.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows the message carried in result inside a ReLogin dialog attached to the host
        // activity.
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path of the picked image, so the upload sends the compressed file.
        avatar = new File(result.getImage().getCompressPath());
        showLoadingDialog("");
        new Enter().avatar(UserManger.getId(), avatar, this, 1);

    }

    /**
     * Failure and cancel leave the avatar view and the avatar field unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}
