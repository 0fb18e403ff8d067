/*
 * Shows the user's share overview: fan counts and money amounts loaded from the server for the
 * logged-in user id. The profile request is sent both from requestData, which also shows a loading
 * dialog, and from every onResume. Replies come back through onSuccess, tagged with request code
 * 0. There the JSON is parsed into a SurveyInfo and each field is written into its bound TextView.
 * A reply saying the session is no longer valid goes to Downline, which shows a re-login dialog.
 */
package com.altenix.xtshop.ui.mine.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.SurveyInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分享概况
 */
public class SurveyFgt extends BaseFgt {

    @Bind(R.id.tv_total_fan_num)
    TextView tvTotalFanNum;
    @Bind(R.id.tv_one_fan)
    TextView tvOneFan;
    @Bind(R.id.tv_two_fan)
    TextView tvTwoFan;
    @Bind(R.id.tv_agent_num)
    TextView tvAgentNum;
    @Bind(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @Bind(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @Bind(R.id.tv_total_order_money)
    TextView tvTotalOrderMoney;
    @Bind(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @Bind(R.id.tv_one_fan_money)
    TextView tvOneFanMoney;
    @Bind(R.id.tv_two_fan_money)
    TextView tvTwoFanMoney;
    @Bind(R.id.tv_agent_money)
    TextView tvAgentMoney;

    SurveyInfo surveyInfo;

    @Override
    public int getLayoutId() {
        return R.layout.survey_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        // The dialog is shown before the request is sent. This fragment never hides it, so closing
        // it is left to the base class.
        showLoadingContentDialog();
        // The final 0 is the request code. onSuccess uses that value to pick the branch that
        // parses the reply.
        new Users().shareProfile(UserManger.getId(), this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the overview each time the page comes back to the foreground. No loading
        // dialog is shown for this request.
        new Users().shareProfile(UserManger.getId(), this, 0);
    }

    @Override
    public void Downline(String result) {
        // The server's message text from the result is shown in a dialog that leads the user to
        // log in again.
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only code 0 is handled. Replies to any other code skip the parsing but still reach the
        // base class call below.
        switch (what) {
            case 0:
                surveyInfo = AppJsonUtil.getObject(result, SurveyInfo.class);
                tvOneFan.setText(surveyInfo.getOne_fan());
                tvTwoFan.setText(surveyInfo.getTwo_fan());
                tvTotalFanNum.setText(surveyInfo.getTotal_fan_num());
                tvAgentNum.setText(surveyInfo.getAgent_num());
                tvAgentMoney.setText(surveyInfo.getAgent_money());
                tvRechargeMoney.setText(surveyInfo.getRecharge_money());
                tvWithdrawMoney.setText(surveyInfo.getWithdraw_money());
                tvTotalOrderMoney.setText(surveyInfo.getTotal_order_money());
                tvTransferMoney.setText(surveyInfo.getTransfer_money());
                tvOneFanMoney.setText(surveyInfo.getOne_fan_money());
                tvTwoFanMoney.setText(surveyInfo.getTwo_fan_money());
                break;
        }
        // The base class is called after the views are filled, for every request code.
        super.onSuccess(result, call, response, what);
    }
}
