/*
 * Merchant entry form step with two modes picked by a radio group: one hides the second
 * identity-card and name section, the other shows it and relabels the bank-card fields. Tapping
 * any of five image views records which slot is being filled in type and opens the base class's
 * photo dialog. takeSuccess then stores the compressed file for that slot and shows it. The submit
 * button reads the text fields, checks that the two legal-person fields are not empty, and calls
 * Enter.upload_idcard_message. A success with what 0 closes the earlier steps and opens AuditAty.
 */
package com.altenix.xtshop.ui.enter;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyForThreeAty extends BasePhotoActivity {
    /**
     * Each file stays null until takeSuccess fills its slot, and a later photo for the same slot
     * replaces the earlier file.
     */
    private File legal_idcard_pic1, legal_idcard_pic2, bailor_idcard_pic1, bailor_idcard_pic2, bank_pic;
    private String legal_person = "", legal_idcard = "";
    /**
     * check holds "1" or "2" to match the selected radio button. It starts at "1", the value
     * radio_faren sets, and changes only when the group's checked button changes.
     */
    private String check = "1", bailor_name = "", bank_num = "", bank = "", branch = "";
    /**
     * type is 0 until an image view is tapped, then 1 to 5 for the slot the next photo result
     * belongs to.
     */
    private int type = 0;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_front)
    SimpleDraweeView ivFront;
    @Bind(R.id.iv_tail)
    SimpleDraweeView ivTail;
    @Bind(R.id.radio_faren)
    RadioButton radioFaren;
    @Bind(R.id.radio_weituo)
    RadioButton radioWeituo;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.iv_front2)
    SimpleDraweeView ivFront2;
    @Bind(R.id.iv_tail2)
    SimpleDraweeView ivTail2;
    @Bind(R.id.iv_bank)
    SimpleDraweeView ivBank;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.rl_consignor_idcard)
    RelativeLayout rlConsignorIdcard;
    @Bind(R.id.rl_proxy)
    RelativeLayout rlProxy;
    @Bind(R.id.ll_consignor)
    LinearLayout llConsignor;
    @Bind(R.id.tv_bank_type)
    TextView tvBanlType;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.et_legal_person)
    EditText etLegalPerson;
    @Bind(R.id.et_legal_idcard)
    EditText etLegalIdcard;
    @Bind(R.id.et_bank_num)
    EditText etBankNum;
    @Bind(R.id.et_bank)
    EditText etBank;
    @Bind(R.id.et_branch)
    EditText etBranch;
    @Bind(R.id.et_bailor_name)
    EditText etBailorName;


    @Override
    public int getLayoutId() {
        return R.layout.apply_for_three_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商家入驻");
        // The listener both switches the second identity section's visibility and sets check, so
        // the value sent on submit always follows the current radio choice.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_faren:
                        rlConsignorIdcard.setVisibility(View.GONE);
                        llConsignor.setVisibility(View.GONE);
                        tvBanlType.setText("法人银行卡");
                        tvBankNum.setText("法人银行卡号");
                        check = "1";
                        break;
                    case R.id.radio_weituo:
                        rlConsignorIdcard.setVisibility(View.VISIBLE);
                        llConsignor.setVisibility(View.VISIBLE);
                        tvBanlType.setText("委托人银行卡");
                        tvBankNum.setText("委托人银行卡号");
                        check = "2";
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_enter, R.id.iv_front, R.id.iv_tail, R.id.iv_front2, R.id.iv_tail2, R.id.iv_bank})
    public void onClick(View view) {
        // The base class handles the click first, and then the switch acts on the view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_enter:
                toReq();
                break;
            case R.id.iv_front:
                // type has to be set before the dialog opens, because the photo comes back later
                // through takeSuccess, which only has type to tell which slot it fills.
                type = 1;
                initPhotoDialog();
                break;
            case R.id.iv_tail:
                type = 2;
                initPhotoDialog();
                break;
            case R.id.iv_front2:
                type = 3;
                initPhotoDialog();
                break;
            case R.id.iv_tail2:
                type = 4;
                initPhotoDialog();
                break;
            case R.id.iv_bank:
                type = 5;
                initPhotoDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the tag toReq passes to the request (0), so this branch runs only for the form
        // submission.
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Closing ApplyForAty and ApplyForTwoAty before opening AuditAty takes the earlier
                // steps off the back stack, so Back from the audit screen does not return to the
                // form.
                AppManger.getInstance().killActivity(ApplyForAty.class);
                AppManger.getInstance().killActivity(ApplyForTwoAty.class);
                startActivity(AuditAty.class, null);
                finish();
                break;
        }
        // The base class's onSuccess runs after the branch, even for other what values.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Downline shows a ReLogin dialog carrying the message parsed from the server result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is used, not the original, both for the preview and for the file
        // that gets uploaded.
        File file = new File(result.getImage().getCompressPath());
        // With type still 0 no case matches, so the file is neither shown nor stored.
        switch (type) {
            case 1:
                ivFront.setImageURI(Uri.fromFile(file));
                legal_idcard_pic1 = file;
                break;
            case 2:
                ivTail.setImageURI(Uri.fromFile(file));
                legal_idcard_pic2 = file;
                break;
            case 3:
                ivFront2.setImageURI(Uri.fromFile(file));
                bailor_idcard_pic1 = file;
                break;
            case 4:
                ivTail2.setImageURI(Uri.fromFile(file));
                bailor_idcard_pic2 = file;
                break;
            case 5:
                ivBank.setImageURI(Uri.fromFile(file));
                bank_pic = file;
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /*  提交 */
    private void toReq() {
        // All six fields are re-read on every submit, so edits made after an earlier attempt are
        // picked up.
        legal_person = etLegalPerson.getText().toString();
        legal_idcard = etLegalIdcard.getText().toString();
        bank_num = etBankNum.getText().toString();
        bank = etBank.getText().toString();
        branch = etBranch.getText().toString();
        bailor_name = etBailorName.getText().toString();
        // Only the two legal-person fields can block submission; the bank and bailor fields go out
        // even when empty, and photo files that were never taken are passed as null.
        if (TextUtils.isEmpty(legal_person)) {
            showToast("请输入法人名称");
        } else if (TextUtils.isEmpty(legal_idcard)) {
            showToast("请输入法人身份证号");
        } else {
            // The loading dialog opens before the request. The reply comes back through onSuccess
            // with what 0, because this activity is passed as the callback.
            showLoadingDialog("");
            new Enter().upload_idcard_message(UserManger.getId(), legal_person, legal_idcard, legal_idcard_pic1, check, bank_pic, bailor_idcard_pic1, bailor_name, bank_num, bank, branch, legal_idcard_pic2, bailor_idcard_pic2, this, 0);
        }
    }

}
