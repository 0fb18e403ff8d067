/*
 * Shows the merchant's payment QR code. requestData asks the server for it with request code 0.
 * onSuccess fills in the shop title and then, depending on is_company, shows either the code image
 * with its history link or an error panel with a message and an optional button to the application
 * form. A new amount is set on CodeSetPriceAty, which hands back an image URL for ivCode. The save
 * link opens a dialog that loads the code and, once it is ready, stores the dialog view as a
 * bitmap in the gallery.
 */
package com.altenix.xtshop.ui.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.enter.ApplyForAty;
import com.altenix.xtshop.utils.SaveImageUtil;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class CodeReceiptAty extends BaseAty {

    NiftyDialogBuilder dialog;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_history)
    TextView tvHistory;
    /**
     * These views belong to the dialog layout, outside the activity's own layout, so showPayment
     * looks them up by hand.
     */
    LinearLayout llSaveView;
    ImageView ivSaveCode;
    /**
     * Both start empty and are set only by request 0. qrcode keeps its empty value unless a
     * response falls into the code-showing branch.
     */
    private String is_company = "";
    private String qrcode = "";

    @Override
    public int getLayoutId() {
        return R.layout.code_receipt_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "二维码收款");
    }

    @Override
    public void requestData() {
        // Request code 0 is the only one this screen sends, matching the single case in onSuccess.
        showLoadingContent();
        new Company().payCode(UserManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.fbtn_enter, R.id.tv_set_price, R.id.tv_save, R.id.tv_history})
    public void onClick(View view) {
        // The base class sees every click first, and then the switch acts on the four bound ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_enter:
                startActivity(ApplyForAty.class, null);
                break;
            case R.id.tv_set_price://设置金额
                // Request code 100 ties this launch to the check in onActivityResult.
                startActivityForResult(CodeSetPriceAty.class, null, 100);
                break;
            case R.id.tv_save://弹出收款码
                showPayment();
                break;
            case R.id.tv_history:
                startActivity(CodeHistoryAty.class, null);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result replaces the image, using the URL in the imageUrl extra; a cancel
        // keeps the current code. qrcode is not changed here, so showPayment keeps using the code
        // from the server.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Glide.with(this).load(data.getStringExtra("imageUrl")).into(ivCode);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The title is set for every status, before the branch.
                tvShopName.setText(AppJsonUtil.getString(result, "title"));
                is_company = AppJsonUtil.getString(result, "is_company");
                // is_company is compared as a string. "0", "2" and "3" each set a message, and "4"
                // shows the error panel with whatever text and button state it already had. Any
                // other value shows the code.
                if (is_company.equals("0")) {
                    llCode.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    tvMsg.setText("商户被禁用");
                    fbtnEnter.setVisibility(View.GONE);
                } else if (is_company.equals("2")) {
                    llCode.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    tvMsg.setText("商户审核失败");
                    // Only "2" relabels the button instead of hiding it, which keeps the way to
                    // the application form open.
                    fbtnEnter.setText("请重新填写审核资料");
                } else if (is_company.equals("3")) {
                    llCode.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    tvMsg.setText("商户审核中");
                    fbtnEnter.setVisibility(View.GONE);
                } else if (is_company.equals("4")) {
                    llCode.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                } else {
                    // This branch alone makes the history link visible and stores the URL in
                    // qrcode for the dialog.
                    llCode.setVisibility(View.VISIBLE);
                    llError.setVisibility(View.GONE);
                    tvHistory.setVisibility(View.VISIBLE);
                    Glide.with(this).load(AppJsonUtil.getString(result, "qrCode")).into(ivCode);
                    qrcode = AppJsonUtil.getString(result, "qrCode");
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }


    private void showPayment() {
        // The dialog is built once and then reused. Only the first open saves the image to the
        // gallery, once the code has loaded, and later opens just show it.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new NiftyDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.payment_code_dialog, null);
            llSaveView = (LinearLayout) view.findViewById(R.id.ll_save_view);
            ivSaveCode = (ImageView) view.findViewById(R.id.iv_save_code);
            dialog.setND_AddCustomView(view);

            // A tap outside the dialog closes it.
            dialog.setNd_IsOnTouchOutside(true);
            // Glide loads the image asynchronously: the view is captured when the code has arrived,
            // shown at once rather than faded in.
            Glide.with(this).load(qrcode).dontAnimate().into(new GlideDrawableImageViewTarget(ivSaveCode) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    // The llSaveView container is captured rather than ivSaveCode alone, and only
                    // after the drawable is set, so the bitmap includes the loaded code.
                    SaveImageUtil.saveImageToGallery(CodeReceiptAty.this, convertViewToBitmap(llSaveView));
                }
            });
            dialog.show();
        }
    }

    /**
     * Measures the view with no size limit on either axis, lays it out at that size from 0,0, and
     * returns the bitmap held in the view's drawing cache.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The cache is drawn from the layout set just above, which is why measure and layout must
        // come first for a view that is not on screen.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
