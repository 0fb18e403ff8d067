/*
 * Collects a consignee's name, phone and address and saves them on the server, either as a new
 * entry or as an edit of an AddressBean passed in the intent. initData fills the inputs and keeps
 * the bean's id. onClick checks the three inputs and sends addAddress with tag 0 or editAddress
 * with tag 1. onSuccess handles either tag by showing the server's message and closing the screen.
 * Downline answers a server-side logout with a re-login dialog.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.AddressBean;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加收货地址
 */
public class AddAddressAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_address)
    EditText etAddress;

    private String username = "", phone = "", address = "";

    AddressBean addressBean;

    /**
     * An empty value means the form creates a new address. A non-empty value, copied from the
     * passed bean, switches saving to editAddress for that id.
     */
    private String id = "";//编辑地址

    @Override
    public int getLayoutId() {
        return R.layout.add_address_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "新增收货地址");
        // Only the presence of extras is checked, so any caller that passes extras must also put
        // an AddressBean under "bean".
        if (getIntent().getExtras() != null) {
            addressBean = (AddressBean) getIntent().getSerializableExtra("bean");
            etUserName.setText(addressBean.getUsername());
            etPhone.setText(addressBean.getMobile());
            etAddress.setText(addressBean.getAddress());
            id = addressBean.getId();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.fbtn_save)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_save:
                username = etUserName.getText().toString();
                phone = etPhone.getText().toString();
                address = etAddress.getText().toString();
                // The checks stop at the first empty input, so each tap shows at most one prompt.
                // Input made only of spaces still passes, because TextUtils.isEmpty tests only for
                // null or zero length.
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入收货人电话");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请输入收货人地址");
                    return;
                }
                showLoadingDialog("");
                // Example: opened with a bean whose id is "12", this calls editAddress(..., "12",
                // ..., 1). Opened with no extras, id stays "" and addAddress(..., 0) is called.
                if (TextUtils.isEmpty(id)) {
                    new Users().addAddress(UserManger.getId(), username, phone, address, this, 0);
                } else {
                    new Users().editAddress(UserManger.getId(), id, username, phone, address, this, 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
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
