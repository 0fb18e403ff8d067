/*
 * Screen for paying after a scan: it loads the account balance and any preset amount, lets the
 * user pick one of three payment options, and submits the payment. Clicks update payType and the
 * selection icons; the confirm button sends wallet payments through a password dialog and the
 * other two options straight to toReq, which posts scanSubmit. Responses arrive in onSuccess keyed
 * by request number: 5 for the initial load, 0 for submit and 2 for the status check. For the two
 * external options the order_sn is kept and is_pay set, so onResume and the AliPay callbacks query
 * the payment status.
 */
package com.altenix.xtshop.ui;

import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.alipay.AliPayUtils;
import com.altenix.xtshop.bean.WxParams;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.cart.PaySuccessAty;
import com.altenix.xtshop.ui.mine.person.SetPayPasswordAty;
import com.altenix.xtshop.utils.KeyboardUtil;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.wxapi.WXPay;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ScanPayAty extends BaseAty implements AliPayUtils.AliPayCallBack {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_balance)
    ImageView imgvBalance;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.iv_balance)
    ImageView ivBalance;
    @Bind(R.id.rl_balance)
    RelativeLayout rlBalance;
    @Bind(R.id.imgv_zfb)
    ImageView imgvZfb;
    @Bind(R.id.iv_zfb)
    ImageView ivZfb;
    @Bind(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @Bind(R.id.imgv_weixin)
    ImageView imgvWeixin;
    @Bind(R.id.iv_wx)
    ImageView ivWx;
    @Bind(R.id.rl_wx)
    RelativeLayout rlWx;
    @Bind(R.id.fbtn_affirm_pay)
    FButton fbtnAffirmPay;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * amount starts as the "money" extra and is sent with the initial scanPay request; toReq then
     * overwrites it with whatever the amount field holds at submit time.
     */
    String amount = "",  uid = "", title = "";

	/**
	 * Selection icons in the index order payType(position) relies on: 0 balance, 1 zfb, 2 wx.
	 */
	private List<ImageView> images;
	private String paypwd = "";
	private String payType = "3"; //1 支付宝 2微信3钱包
    /**
     * order_sn from the submit response, kept for the later isPay status query.
     */
    private String order_id = "";
    /**
     * Once true, every onResume sends an isPay status query for order_id.
     */
    private boolean is_pay = false;
	private FormBotomDialogBuilder payDialog;

	@Override
	public int getLayoutId() {
		return R.layout.scan_pay_aty;
	}

	@Override
	public void initData() {
		initToolbar(mToolbar, "扫码支付");
        if (getIntent().getExtras() != null) {

            uid = getIntent().getStringExtra("uid");
            title = getIntent().getStringExtra("title");
            amount = getIntent().getStringExtra("money");
            tvTitle.setText(title);
        }

		ivBalance.setSelected(true);
		images = new ArrayList<>();
		images.add(ivBalance);
		images.add(ivZfb);
		images.add(ivWx);
	}

	@Override
	public void requestData() {
		showLoadingContent();
		new Company().scanPay(UserManger.getId(), uid, amount, this, 5);
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after an external payment started here, so coming back to the activity checks
        // whether the order was paid, with response number 2.
        if (is_pay) {
            new Users().isPay(UserManger.getId(), order_id, "2",  this, 2);
        }
    }

    @OnClick({R.id.rl_balance, R.id.rl_zfb, R.id.rl_wx, R.id.fbtn_affirm_pay})
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_balance:
			payType(0);
			payType = "3";
			break;
		case R.id.rl_zfb:
			payType(1);
			payType = "1";
			break;
		case R.id.rl_wx:
			payType(2);
			payType = "2";
			break;
		case R.id.fbtn_affirm_pay:
			// Wallet payments need a payment password: the dialog is shown only when the user info
			// says one is set ("1"); otherwise the user is sent to set one and nothing is
			// submitted.
			if (payType.equals("3")) {
                if (UserManger.getUserInfo().getIs_paypwd().equals("1")) {
                    showPay();
                }else {
                    showToast("请先设置支付密码");
                    startActivity(SetPayPasswordAty.class, null);
                }
			} else {
				toReq();
			}
			break;
		}
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int what) {
		switch (what) {
			case 0:
				if (payType.equals("3")) {
					showToast("支付成功");
					startActivity(PaySuccessAty.class, null);
					finish();
				} else if (payType.equals("2")) {
                    // The order number is saved before launching WXPay because the status query in
                    // onResume needs it once the user returns.
                    order_id = AppJsonUtil.getString(result, "order_sn");
                    WxParams params = AppJsonUtil.getObject(result, WxParams.class);
                    WXPay wxPay = new WXPay();
                    wxPay.pay(params);
                    is_pay = true;
                }
                else if (payType.equals("1")) {
                    order_id = AppJsonUtil.getString(result, "order_sn");
                    String orderInfo = AppJsonUtil.getString(result, "aop");
                    AliPayUtils aliPayUtils = new AliPayUtils(orderInfo, this);
                    aliPayUtils.pay();
                }
                break;
			case 2:
				// Status "0" shows a failure toast and leaves the screen open for another try; any
				// other value counts as paid and moves to PaySuccessAty.
				if (AppJsonUtil.getString(result, "status").equals("0")) {
                    showToast("支付失败");
                } else {
                    showToast("支付成功");
                    startActivity(PaySuccessAty.class, null);
                    finish();
                }
				break;
			case 5:
				tvBalance.setText("账户余额：￥" + AppJsonUtil.getString(result, "balance"));
				String number = AppJsonUtil.getString(result, "money");
                // A nonzero money fixes the amount: "25" is shown and the field is made
                // non-focusable so it cannot be edited, while "0" leaves the field for the user to
                // fill.
                if (!number.equals("0")) {
                    etAmount.setText(number);
                    etAmount.setFocusable(false);
                }
				break;
        }
		super.onSuccess(result, call, response, what);
	}

	@Override
	public void Downline(String result) {
		new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
	}

	private void toReq() {

		amount = etAmount.getText().toString();
		// Only an empty amount is rejected here; any other text goes to scanSubmit unchanged, with
		// response number 0.
		if (TextUtils.isEmpty(amount)) {
			showToast("请输入支付金额");
		} else {
			showLoadingDialog("");
			new Company().scanSubmit(UserManger.getId(), uid, amount, payType, paypwd, this, 0);
		}
	}

	// 选择支付方式
	private void payType(int position) {
		// Selects only the icon at position and clears the others; for example, payType(1) leaves
		// index 1 selected and indexes 0 and 2 unselected.
		for (int i = 0; i < images.size(); i++) {
			if (position== i) {
				images.get(i).setSelected(true);
			} else {
				images.get(i).setSelected(false);
			}

		}
	}

    @Override
    public void onComplete() {
        // The AliPay completion and failure callbacks both set is_pay and call onResume, so the
        // status query runs at once and the server's answer decides the message shown.
        is_pay = true;
        onResume();
    }

    @Override
    public void onFailure() {
        is_pay = true;
        onResume();
    }

    @Override
    public void onProcessing() {

    }

    private void showPay() {
        payDialog = new FormBotomDialogBuilder(this, true);
        View view = LayoutInflater.from(this).inflate(R.layout.pay_input_pwd_layout, null);
        payDialog.setFB_AddCustomView(view);
        final EditText editPwd = (EditText) view.findViewById(R.id.edit_pwd);
        KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paypwd = editPwd.getText().toString();
                if (TextUtils.isEmpty(paypwd)) {
                    showToast("请输入支付密码");
                } else {
                    // The dialog is dismissed before submitting, and toReq sends the password just
                    // stored in paypwd.
                    payDialog.dismiss();
                    toReq();
                }
            }
        });
        // Attaches the layout's KeyboardView to the password field and shows it before the dialog
        // opens.
        KeyboardUtil util= new KeyboardUtil(keyboardView, this, editPwd);
        util.showKeyboard();
        payDialog.show();
    }
}
