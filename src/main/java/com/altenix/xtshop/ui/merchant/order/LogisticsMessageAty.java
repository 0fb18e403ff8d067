/*
 * Shows where a shipment is. initData reads the waybill number, courier code and courier name from
 * the extras and shows the name and number at once, before any request. requestData sends the
 * number and code as request 0. onSuccess fills the timeline list from result.list in the reply.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.LogisticsMessageAdapter;
import com.altenix.xtshop.bean.LogisticsMessageInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查看物流
 * description：快递公司、运单号和物流跟踪记录；extras "no" 运单号, "type" 物流公司代码, "name" 物流公司名称
 */
public class LogisticsMessageAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * Empty defaults used when the screen is started without extras.
     */
    private String no = "";
    private String type = "";
    private String name = "";
    List<LogisticsMessageInfo.ResultBean.ListBean> list;
    LogisticsMessageAdapter adapter;
    LogisticsMessageInfo logisticsMessageInfo;

    @Override
    public int getLayoutId() {
        return R.layout.logistics_message_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            no = getIntent().getStringExtra("no");
            type = getIntent().getStringExtra("type");
            name = getIntent().getStringExtra("name");
        }
        initToolbar(mToolbar, "查看物流");
        tvName.setText("物流公司：" + name);
        tvNo.setText("运单编号：" + no);
        list = new ArrayList<>();
        // The adapter keeps this list, so onSuccess refills the same object.
        adapter = new LogisticsMessageAdapter(this, list, R.layout.logistics_message_item);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Only the waybill number and courier code are sent; the name is used only for display.
        new Enter().logisticMessage(UserManger.getId(), no, type, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                logisticsMessageInfo = AppJsonUtil.getObject(result, LogisticsMessageInfo.class);
                // The adapter was built on this list, so it is refilled in place.
                list.clear();
                list.addAll(logisticsMessageInfo.getResult().getList());
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
