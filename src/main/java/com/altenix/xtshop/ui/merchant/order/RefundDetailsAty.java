/*
 * Shows the refund record for one order and lets the merchant cancel or change it. initData takes
 * the order id from the intent, requestData loads the refund detail with request code 0, and
 * onSuccess fills the views. Code 1 is the reply to the cancel request started from onClick.
 * Changing the refund opens ApplyForRefundAty with the same id.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.RefundDetailsInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import okhttp3.Call;
import okhttp3.Response;

public class RefundDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_cause)
    TextView tvCause;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_residue_time)
    TextView tvResidueTime;
    @Bind(R.id.ll_residue_time)
    LinearLayout llResidueTime;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Order id from the intent extra "id", left empty when there are no extras. The same id is
     * used for the detail, cancel and alter actions.
     */
    private String id = "";
    RefundDetailsInfo refundDetailsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.refund_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "退款详情");
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Enter().refundDetail(UserManger.getId(), id, this, 0);
    }

    @OnClick({R.id.tv_alter, R.id.tv_cancle})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_alter:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ApplyForRefundAty.class, bundle);
                break;
            case R.id.tv_cancle:
                // Shows a loading dialog and tags the cancel request with code 1, so onSuccess can
                // tell its reply apart from the detail reply.
                showLoadingDialog("");
                new Enter().cancelRefund(UserManger.getId(), id, this, 1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                refundDetailsInfo = AppJsonUtil.getObject(result, RefundDetailsInfo.class);
                tvType.setText("退款类型：" + refundDetailsInfo.getRefund_type());
                tvCause.setText("退款原因：" + refundDetailsInfo.getRefund_reason());
                tvGoodPrice.setText("￥" + refundDetailsInfo.getRefund_goods_amount());
                tvTime.setText(refundDetailsInfo.getRefund_time());

                // Status "1" is a refund the merchant started that is waiting on the buyer: it
                // shows the remaining time and the bottom bar. Status "2" is a finished refund and
                // hides both. Any other value leaves the message and visibility as the layout set
                // them.
                if (refundDetailsInfo.getRefund_status().equals("1")) {
                    tvMsg.setText("商家发起退款，待买家处理");
                    tvResidueTime.setText(refundDetailsInfo.getTime());
                    llResidueTime.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                } else if (refundDetailsInfo.getRefund_status().equals("2")) {
                    tvMsg.setText("退款完成");
                    llResidueTime.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }

                break;
            case 1:
                // After a cancel reply the server message is shown and the screen closes, so the
                // refund detail is not reloaded here.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a ReLogin dialog with the message parsed from the result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
