/*
 * Shows the buy screen for one product and submits the order. initData reads the product id and an
 * optional spec from the intent. It then installs three listeners: the quantity stepper, the
 * delivery radio group and the quantity text field each recompute the item total, the recharge
 * figure and the amount to pay. requestData fetches purchase details with request code 0, and
 * onSuccess fills in the shop, product, default address, freight and unit price. Picking an
 * address returns through onActivityResult with code 100, and the save button calls toReq, which
 * posts the order with code 1 and opens OrderPayAty on success. The listeners read goodBuyInfo,
 * which is set only by the code-0 response.
 */
package com.altenix.xtshop.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.SelectNumberButtonBase;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.GoodBuyInfo;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.cart.OrderPayAty;
import com.altenix.xtshop.ui.mine.person.AddressAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.view.SelectNumberBtn;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class GoodBuyAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.radio_express)
    RadioButton radioExpress;
    @Bind(R.id.radio_store)
    RadioButton radioStore;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.iv_good_head)
    SimpleDraweeView ivGoodHead;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.btn_add_enduce)
    SelectNumberBtn btnAddEnduce;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_convert)
    TextView tvConvert;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_practical_price)
    TextView tvPracticalPrice;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_username)
    TextView tvUserName;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_freight)
    LinearLayout llFreight;
    @Bind(R.id.et_num)
    EditText etNum;

    /**
     * Holds null until the code-0 response is parsed; every recompute reads its recharge and
     * freight strings.
     */
    GoodBuyInfo goodBuyInfo;
    private String id = "";
    /**
     * Unit price, parsed from the product's price string when the details arrive.
     */
    private double price;
    /**
     * Unit price times quantity, with freight excluded; freight is added only when the displayed
     * amount to pay is formatted.
     */
    private double total;
    /**
     * Quantity kept as the raw text sent with the order; it starts at "1" to match the initial
     * total.
     */
    private String goods_num = "1";
    /**
     * "1" means express delivery, which adds freight and needs an address; "3" means store pickup,
     * which does neither.
     */
    private String freight_type = "1";
    /**
     * Set from the default address in the response or from an address the user picks; toReq
     * refuses an express order while it is empty.
     */
    private String address_id = "";
    /**
     * Copied from the displayed amount to pay when the order is submitted, so it carries the
     * two-decimal text without a currency sign.
     */
    private String order_amount = "";
    /**
     * Product spec passed in by the caller; when it is non-empty it replaces the unit label and is
     * also sent with the order.
     */
    private String format = "";

    @Override
    public int getLayoutId() {
        return R.layout.good_buy_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for an extra that is absent, so either field can end up null
        // instead of keeping its "" default.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            format = getIntent().getStringExtra("format");

        }
        initToolbar(mToolbar, "商品购买");

        btnAddEnduce.setNumberButtonListener(new SelectNumberButtonBase.NumberButtonListener() {
            @Override
            public void btnNumber(String num) {
                // Example: price 12.5 and num "3" give total 37.5, which is shown as "￥37.50".
                total = price * Double.parseDouble(num);
                tvTotalPrice.setText("￥" + String.format(Locale.ROOT, "%.2f", total));
                // The recharge line scales the response's recharge value by quantity; it does not
                // depend on the unit price.
                tvConvert.setText("￥" + String.format(Locale.ROOT, "%.2f", Double.parseDouble(goodBuyInfo.getRecharge()) * Double.parseDouble(num)));
                // With freight "6" and express delivery, the amount to pay becomes "43.50"; for
                // store pickup it stays at "37.50".
                if (freight_type.equals("1")) {
                    tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total + Double.parseDouble(goodBuyInfo.getFreight())));
                } else {
                    tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total));
                }
                goods_num = num;
                // Writing to the text field fires its TextWatcher below, which repeats the same
                // recompute and pushes the number back to the stepper.
                etNum.setText(num);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the delivery mode reuses the current total, so the quantity does not
                // need to be parsed again here.
                switch (checkedId) {
                    case R.id.radio_express:
                        freight_type = "1";
                        llAddress.setVisibility(View.VISIBLE);
                        // For express delivery, the freight is added back on top of the existing
                        // total, and the address and freight rows are shown again.
                        tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total + Double.parseDouble(goodBuyInfo.getFreight())));
                        llFreight.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_store:
                        // For store pickup, no address is required at submit time, so the address
                        // and freight rows are hidden.
                        freight_type = "3";
                        llAddress.setVisibility(View.GONE);
                        tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total));
                        llFreight.setVisibility(View.GONE);
                        break;
                }
            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is skipped, so clearing the text leaves the totals and goods_num
                // at their last values.
                String num = s.toString();
                if (!TextUtils.isEmpty(num)) {
                    total = price * Double.parseDouble(num);
                    tvTotalPrice.setText("￥" + String.format(Locale.ROOT, "%.2f", total));
                    tvConvert.setText("￥" + String.format(Locale.ROOT, "%.2f", Double.parseDouble(goodBuyInfo.getRecharge()) * Double.parseDouble(num)));
                    if (freight_type.equals("1")) {
                        tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total + Double.parseDouble(goodBuyInfo.getFreight())));
                    } else {
                        tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", total));
                    }
                    goods_num = num;
                    // Keeps the stepper in step with typed input, the reverse of the stepper
                    // listener's setText.
                    btnAddEnduce.setNum(num);
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Shows the loading state and then asks for the purchase details, tagging the request with
        // what=0 so onSuccess fills the screen.
        showLoadingContent();

        new Company().buy(UserManger.getId(), id, this, 0);
    }

    @Override
    @OnClick({R.id.ll_address, R.id.btn_save})
    public void onClick(View view) {
        // The base class sees the click first, and then the switch handles the two ids this screen
        // binds.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("type", "buy");
                // Request code 100 is the only code that onActivityResult acts on; type "buy" is
                // passed to the address screen.
                startActivityForResult(AddressAty.class, bundle, 100);
                break;
            case R.id.btn_save:
                toReq();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is read only when both the code matches and the user confirmed a
        // choice.
        if (resultCode == RESULT_OK && requestCode == 100) {
            tvUserName.setText("收货人：" + data.getStringExtra("name"));
            tvPhone.setText(data.getStringExtra("phone"));
            tvAddress.setText("收货地址：" + data.getStringExtra("address"));
            // Replaces the default address id, so the order is sent with the address the user
            // picked.
            address_id = data.getStringExtra("id");
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, final int what) {
        switch (what) {
            case 0:
                // Case 0 handles the purchase details; case 1 is the order reply sent from toReq.
                goodBuyInfo = AppJsonUtil.getObject(result, GoodBuyInfo.class);

                tvShopName.setText(goodBuyInfo.getCompany().getTitle());
                tvShopAddress.setText("详细地址：" + goodBuyInfo.getCompany().getAddress());
                ivGoodHead.setImageURI(goodBuyInfo.getGoods().getImages());
                tvGoodName.setText(goodBuyInfo.getGoods().getTitle());
                // A spec from the caller takes priority over the product's own unit.
                if (TextUtils.isEmpty(format)) {
                    tvUnit.setText("规格：" + goodBuyInfo.getGoods().getUnit());
                } else {
                    tvUnit.setText("规格：" + format);
                }
                tvGoodPrice.setText("￥" + goodBuyInfo.getGoods().getPrice());
                tvUserName.setText("收货人：" + goodBuyInfo.getAddress().getUsername());
                tvPhone.setText(goodBuyInfo.getAddress().getMobile());
                tvAddress.setText("收货地址：" + goodBuyInfo.getAddress().getAddress());
                address_id = goodBuyInfo.getAddress().getId();
                tvConvert.setText("￥" + goodBuyInfo.getRecharge());
                tvFreight.setText("￥" + goodBuyInfo.getFreight());
                // The quantity starts at 1, so the total equals the unit price, shown here as the
                // raw string from the response.
                tvTotalPrice.setText("￥" + goodBuyInfo.getGoods().getPrice());
                price = Double.parseDouble(goodBuyInfo.getGoods().getPrice());
                total = price;
                // The starting amount includes freight because freight_type starts as express; for
                // example, price "12.5" and freight "6" show "18.50".
                tvPracticalPrice.setText(String.format(Locale.ROOT, "%.2f", price + Double.parseDouble(goodBuyInfo.getFreight())));
                break;
            case 1:
                // On a successful order, the reply's message is shown and the reply's show_data is
                // passed as the id to the payment screen.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                Bundle bundle = new Bundle();
                bundle.putString("id", AppJsonUtil.getResultInfo(result).getShow_data());
                startActivity(OrderPayAty.class, bundle);
                break;
        }
        // The base class's onSuccess runs after this screen's handling, in both cases.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Called when the user has been logged out; it shows a dialog with the server's message.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    private void toReq() {
        // The amount is taken from whatever the last recompute displayed, not recalculated here.
        order_amount = tvPracticalPrice.getText().toString();
        // Only express orders need an address; a store-pickup order goes through with an empty
        // address_id.
        if (freight_type.equals("1") && TextUtils.isEmpty(address_id)) {
            showToast("请先添加收货地址");
        } else {
            showLoadingDialog("");
            // Tagged with what=1, so the reply opens the payment screen in onSuccess.
            new Company().order(UserManger.getId(), id, goods_num, freight_type, address_id, order_amount, format, this, 1);
        }
    }
}
