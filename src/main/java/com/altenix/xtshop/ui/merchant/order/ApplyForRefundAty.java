/*
 * Lets the user apply for a refund on one order, identified by the "id" extra. requestData asks
 * the server for the order and its refund options with request code 0. onSuccess fills the screen
 * from that reply and keeps the returned RefundInfo, which the two drop-down popups read to offer
 * refund types and reasons. Choosing an entry stores its id in refund_type or refund_reason.
 * refund() checks those ids and the amount before sending the application with code 1, and a
 * successful reply to that closes this screen and OrderDetailsAty.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.StringAdapter;
import com.altenix.xtshop.bean.RefundInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyForRefundAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_good_head)
    SimpleDraweeView ivGoodHead;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.tv_cause)
    TextView tvCause;
    @Bind(R.id.et_refund_price)
    EditText etRefundPrice;
    @Bind(R.id.et_refund_remark)
    EditText etRefundRemark;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;
    @Bind(R.id.tv_refund_price)
    TextView tvRefundPrice;

    /**
     * The "" defaults let refund()'s TextUtils.isEmpty checks treat an unset value as missing.
     * refund_type and refund_reason hold server ids, not the names shown on screen.
     */
    private String id = "";
    private String refund_type = "";
    private String refund_goods = "";
    private String refund_remark = "";
    private String refund_reason = "";
    /**
     * Stays null until the code 0 reply arrives, and both popup methods return early while it is
     * null.
     */
    RefundInfo refundInfo;
    PopupWindow classifyPopup, causePopup;

    @Override
    public int getLayoutId() {
        return R.layout.apply_for_refund_aty;
    }

    @Override
    public void initData() {
        // Without extras, id keeps its "" default, and that empty value is what the info and apply
        // requests send.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "申请退款");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument, 0, is the what value that onSuccess matches to parse this reply.
        new Enter().refundInfo(UserManger.getId(), id, this, 0);
    }

    @OnClick({R.id.tv_classify, R.id.fbtn_submit, R.id.tv_cause})
    @Override
    public void onClick(View view) {
        // The base class sees the view first; the switch then handles the three ids that the
        // binder wires to this method.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_classify:
                showRefundClassify();
                break;
            case R.id.fbtn_submit:
                refund();
                break;
            case R.id.tv_cause:
                showRefundCause();
                break;
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Every line below reads getOrderInfo(), so the reply has to carry order info.
                refundInfo = AppJsonUtil.getObject(data, RefundInfo.class);
                ivGoodHead.setImageURI(refundInfo.getOrderInfo().getGoods_images());
                tvGoodTitle.setText(refundInfo.getOrderInfo().getGoods_title());
                tvPrice.setText("￥" + refundInfo.getOrderInfo().getOrder_amount());
                tvNum.setText("共" + refundInfo.getOrderInfo().getGoods_num() + "件商品");
                // The amount field starts at the full order amount, the same figure the label
                // shows as the most that can be refunded.
                etRefundPrice.setText(refundInfo.getOrderInfo().getOrder_amount());
                tvRefundPrice.setText("退款金额（最多可退￥" + refundInfo.getOrderInfo().getOrder_amount() + "）");
                etRefundRemark.setText(refundInfo.getOrderInfo().getRefund_remark());
                // Ids already stored on the order are preloaded so refund() can send them without
                // the user opening the popups. Their names are shown only when non-empty;
                // otherwise the layout's own text stays.
                refund_reason = refundInfo.getOrderInfo().getRefund_reason();
                refund_type = refundInfo.getOrderInfo().getRefund_type();
                if (!TextUtils.isEmpty(refundInfo.getOrderInfo().getRefund_reason_name())) {
                    tvCause.setText(refundInfo.getOrderInfo().getRefund_reason_name());
                }
                if (!TextUtils.isEmpty(refundInfo.getOrderInfo().getRefund_type_name())) {
                    tvClassify.setText(refundInfo.getOrderInfo().getRefund_type_name());
                }
                break;
            case 1:
                showToast("退款成功，等待处理");
                // The order details screen is closed through AppManger along with this one.
                AppManger.getInstance().killActivity(OrderDetailsAty.class);
                finish();
                break;
        }
        // The base handler runs after both cases.
        super.onSuccess(data, call, response, what);
    }

    @Override
    public void Downline(String data) {
        // Shows a ReLogin dialog with the message parsed from the server's result.
        ReLogin reLogin = new ReLogin(this, AppJsonUtil.getResultInfo(data).getMessage());
        reLogin.showDialog();
    }

    /**
     * The popup is built once, on the first tap, and reused after that. The list therefore
     * reflects refundInfo as it was at the first tap; before refundInfo has loaded a tap does
     * nothing.
     */
    private void showRefundClassify() {
        if (refundInfo == null) return;
        if (classifyPopup != null) {
            classifyPopup.showAsDropDown(tvClassify);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.listview_layout, null);
            classifyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            classifyPopup.setContentView(view);
            final ListView listView = (ListView) view.findViewById(R.id.listview);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < refundInfo.getRefundType().size(); i++) {
                stringList.add(refundInfo.getRefundType().get(i).getName());
            }
            StringAdapter adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Row i maps straight to getRefundType().get(i) because the names were added
                    // in that order. For example, tapping the second row shows that entry's name
                    // and stores the id of entry 1.
                    tvClassify.setText(refundInfo.getRefundType().get(i).getName());
                    classifyPopup.dismiss();
                    refund_type=refundInfo.getRefundType().get(i).getId();
                }
            });
            classifyPopup.showAsDropDown(tvClassify);
        }
    }

    /**
     * Follows the same build-once, reuse pattern as showRefundClassify, but over
     * getRefundReason(); a choice sets tvCause and refund_reason.
     */
    private void showRefundCause() {
        if (refundInfo == null) return;
        if (causePopup != null) {
            causePopup.showAsDropDown(tvCause);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.listview_layout, null);
            causePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            causePopup.setContentView(view);
            final ListView listView = (ListView) view.findViewById(R.id.listview);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < refundInfo.getRefundReason().size(); i++) {
                stringList.add(refundInfo.getRefundReason().get(i).getName());
            }
            StringAdapter adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    tvCause.setText(refundInfo.getRefundReason().get(i).getName());
                    causePopup.dismiss();
                    refund_reason=refundInfo.getRefundReason().get(i).getId();
                }
            });
            causePopup.showAsDropDown(tvCause);
        }
    }

    private void refund() {
        // refund_goods takes the typed amount as text; it is sent unparsed and only checked for
        // being non-empty.
        refund_goods = etRefundPrice.getText().toString();
        refund_remark = etRefundRemark.getText().toString();
        // Checks run in the order type, reason, amount, and stop at the first gap with a toast.
        // The remark may be empty.
        if (TextUtils.isEmpty(refund_type)) {
            showToast("请选择退款类型");
        } else if (TextUtils.isEmpty(refund_reason)) {
            showToast("请选择退款原因");
        } else if (TextUtils.isEmpty(refund_goods)) {
            showToast("请输入退款金额");
        } else {
            // Code 1 sends the reply to onSuccess case 1.
            showLoadingDialog("");
            new Enter().refundApply(UserManger.getId(),
                    id,
                    refund_type,
                    refund_goods,
                    refund_remark,
                    refund_reason,
                    this, 1);
        }
    }
}
