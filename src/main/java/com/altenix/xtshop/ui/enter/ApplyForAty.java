/*
 * Runs the first step of a merchant entry application. requestData loads any saved application
 * (request 0), and onSuccess uses it to fill the industry list and, when a company name exists,
 * the form and the matching state fields. The radio group, the industry dialog, the map screen
 * result and the promise toggle keep the state fields in step with the user's choices. toReq
 * copies the edit texts into those fields, checks them in a fixed order and submits (request 1),
 * and a successful submit opens ApplyForTwoAty. The private string fields are the single source
 * for the submitted values, so each screen action must update them as well as the views.
 */
package com.altenix.xtshop.ui.enter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.bean.ApplyForOneInfo;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.StringAdapter;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.MapViewAty;
import com.altenix.xtshop.ui.WebLoadAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请入驻第一步
 */

public class ApplyForAty extends BaseAty {

    /**
     * These fields are package-private because ApplyForAty$$ViewBinder, in the same package,
     * assigns them directly.
     */
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_merchant_name)
    EditText etMerchantName;
    @Bind(R.id.et_credit_code)
    EditText etCreditCode;
    @Bind(R.id.radio_firm)
    RadioButton radioFirm;
    @Bind(R.id.radio_unit)
    RadioButton radioUnit;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.tv_industry_classify)
    TextView tvIndustryClassify;
    @Bind(R.id.iv_promise)
    ImageView ivPromise;
    @Bind(R.id.ll_promise)
    LinearLayout llPromise;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_details_address)
    EditText etDetailsAddress;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_closing)
    EditText etClosing;
    @Bind(R.id.et_wq)
    EditText etWq;
    @Bind(R.id.et_tjr)
    EditText etTjr;

    private String title = "";//公司名称
    private String credit_code = "";//公司统一社会信用代码
    private String type = "1";//公司类型 1-企业类型,2-机关事业单位,
    private String classify = "";//公司行业分类
    private String phone = "";//联系方式（商家电话）
    private String address = "";//地址
    private String province = "";//省
    private String city = "";//市
    private String town = "";//县
    private String lat = "";//公司地理坐标-x
    private String lng = "";//公司地理坐标-y
    /**
     * Starts at "2". onSuccess sets it to "1" when a saved application is loaded, and toReq sets
     * it from ivPromise's selected state before any further checks.
     */
    private String is_click = "2";//承诺书确认（2-不同意，1-同意）
    private String username = "";//联系人
    private String tjr_rate = "";//赠送推荐人比例
    private String wq_rate = "";//赠送物权比例
    private String cost_rate = "";//结算比例
    /**
     * Holds the last response to request 0. The form reads only the fields it needs from it, and
     * the object is replaced on each load.
     */
    ApplyForOneInfo applyForOneInfo;
    /**
     * Created empty in initData. onSuccess clears and refills it, and showDialog reads item
     * positions from it, so dialog positions match list positions.
     */
    List<ApplyForOneInfo.ClassifiesBean> classifyList;
    /**
     * dialog is built on the first showDialog call and reused afterwards.
     */
    FormBotomDialogBuilder dialog, dialog1;

    @Override
    public int getLayoutId() {
        return R.layout.apply_for_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商家入驻");
        classifyList = new ArrayList<>();
        // type follows the radio buttons. A change made in code with setChecked also runs this
        // listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_firm:
                        type = "1";
                        break;
                    case R.id.radio_unit:
                        type = "2";
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // The trailing 0 is the request tag. onSuccess receives it as what and uses it to handle
        // the loaded detail.
        new Enter().getDetail(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.tv_industry_classify, R.id.ll_promise, R.id.tv_location, R.id.fbtn_enter, R.id.tv_undertaking})
    @Override
    public void onClick(View view) {
        // The base class handles the view first, then the id chooses the action for this screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_industry_classify:
                showDialog();
                break;
            case R.id.ll_promise:
                // The promise checkbox is the image view's selected state. toReq reads this state,
                // not is_click, to decide whether the promise is accepted.
                ivPromise.setSelected(!ivPromise.isSelected());
                break;
            case R.id.tv_undertaking:
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");//表示用户承诺书
                bundle.putString("id", "");
                startActivity(WebLoadAty.class, bundle);
                break;
            case R.id.tv_location:
                // Request code 100 must match the check in onActivityResult, or the picked
                // location is ignored.
                startActivityForResult(MapViewAty.class, null, 100);
                break;
            case R.id.fbtn_enter:
                toReq();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed map pick updates the form. The address goes into the edit text, so
        // toReq reads it back from there, while coordinates and region go straight into fields.
        // lng set here is what toReq checks as proof of a location.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            etDetailsAddress.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            town = data.getStringExtra("town");
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The classify list is refreshed on every load, even when no saved application
                // exists, so the industry dialog has its options.
                applyForOneInfo = AppJsonUtil.getObject(result, ApplyForOneInfo.class);
                classifyList.clear();
                classifyList.addAll(applyForOneInfo.getClassifies());
                // A non-empty saved company name is taken to mean an application already exists.
                // Only then are the form and the state fields prefilled; otherwise the defaults
                // stay in place.
                if (!TextUtils.isEmpty(applyForOneInfo.getTitle())) {
                    etMerchantName.setText(applyForOneInfo.getTitle());//公司名称
                    etCreditCode.setText(applyForOneInfo.getCredit_code());//公司统一社会信用代码
                    // Any type other than "1" selects the unit button. setChecked also triggers
                    // the radio listener.
                    if (applyForOneInfo.getType().equals("1")) {//公司类型 1-企业类型,2-机关事业单位
                        radioFirm.setChecked(true);
                    } else {
                        radioUnit.setChecked(true);
                    }
                    if (!TextUtils.isEmpty(applyForOneInfo.getTitle())) {//承诺书确认（2-不同意，1-同意）
                        ivPromise.setSelected(true);
                        is_click = "1";
                    }
                    // Copies the server's type directly, so type holds the server value even if it
                    // is neither "1" nor "2".
                    type = applyForOneInfo.getType();
                    // Shows the name of the entry whose id equals the saved classify. If no entry
                    // matches, the label keeps its current text, but classify is still set below.
                    for (ApplyForOneInfo.ClassifiesBean bean : classifyList) {
                        if (bean.getId().equals(applyForOneInfo.getClassify())) {//公司行业分类
                            tvIndustryClassify.setText(bean.getName());
                        }
                    }
                    etPhone.setText(applyForOneInfo.getPhone());//联系方式（商家电话）
                    etName.setText(applyForOneInfo.getUsername());//联系人
                    classify = applyForOneInfo.getClassify();
                    province = applyForOneInfo.getProvince();//省
                    city = applyForOneInfo.getCity();//市
                    town = applyForOneInfo.getTown();//县
                    etDetailsAddress.setText(applyForOneInfo.getAddress());//地址
                    lat = applyForOneInfo.getLat();//公司地理坐标-x
                    lng = applyForOneInfo.getLng();//公司地理坐标-y
                    etClosing.setText(applyForOneInfo.getCost_rate());
                    etTjr.setText(applyForOneInfo.getTjr_rate());
                    etWq.setText(applyForOneInfo.getWq_rate());
                }
                break;
            case 1:
                // Request 1 is the submit from toReq. On success the user moves to step two.
                startActivity(ApplyForTwoAty.class, null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows the server's message in a re-login dialog.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * Refreshes the text-backed fields from the views before checking them. type, classify, lat,
     * lng and the region fields are not read from views here; they keep whatever the radio group,
     * the industry dialog, the map result or the load left in them.
     */
    private void toReq() {
        title = etMerchantName.getText().toString();
        credit_code = etCreditCode.getText().toString();
        phone = etPhone.getText().toString();
        address = etDetailsAddress.getText().toString();
        username = etName.getText().toString();
        tjr_rate = etTjr.getText().toString();
        wq_rate = etWq.getText().toString();
        cost_rate = etClosing.getText().toString();

        // Checks run in order and stop at the first empty value, so only one toast appears per
        // tap. For example, with a name but no credit code, only the credit code message shows.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入商家名称");
        } else if (TextUtils.isEmpty(credit_code)) {
            showToast("请填写公司同意社会信用代码");
        } else if (TextUtils.isEmpty(classify)) {
            showToast("请选择行业类别");
        } else if (!ivPromise.isSelected()) {
            showToast("请勾选承诺书");
            // is_click is updated on both branches of the promise check, so it follows the
            // checkbox state at each submit attempt.
            is_click = "2";
        } else {
            is_click = "1";
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入联系方式");
            } else if (TextUtils.isEmpty(lng)) {
                showToast("请定位你公司坐标");
            } else if (TextUtils.isEmpty(address)) {
                showToast("请输入详细地址");
            } else if (TextUtils.isEmpty(username)) {
                showToast("请输入联系人");
            } else if (TextUtils.isEmpty(tjr_rate)) {
                // The rate checks test only for empty text. "0" passes, and the values are sent as
                // typed.
                showToast("请输入赠送推荐人比例，可以为0");
            } else if (TextUtils.isEmpty(wq_rate)) {
                showToast("请输入赠送物权比例，可以为0");
            } else if (TextUtils.isEmpty(cost_rate)) {
                showToast("请输入结算比例");
            } else {
                showLoadingDialog("");
                // The trailing 1 tags this call so onSuccess sends a successful submit to step
                // two. Note the argument order at the end: cost_rate, then wq_rate, then tjr_rate.
                new Enter().enterDetail(UserManger.getId(), title, credit_code, type, classify,
                        phone, address, province, city, town, lat, lng, is_click, username, cost_rate, wq_rate, tjr_rate, this, 1);
            }
        }
    }

    private void showDialog() {
        // Once built, the dialog is only shown again. Its names are copied from classifyList on
        // the first open, so an open before request 0 returns gives an empty list that later loads
        // do not refresh.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new FormBotomDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.classify_dialog, null);
            dialog.setFB_AddCustomView(view);
            ListView listView = (ListView) view.findViewById(R.id.listview);
            List<String> stringList = new ArrayList<>();
            // stringList is built index by index from classifyList, so a tapped position points to
            // the same entry in both lists.
            for (int i = 0; i < classifyList.size(); i++) {
                stringList.add(classifyList.get(i).getName());
            }
            StringAdapter adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an entry sets both the id that is submitted and the visible name,
                    // then closes the dialog.
                    classify = classifyList.get(position).getId();
                    tvIndustryClassify.setText(stringList.get(position));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
