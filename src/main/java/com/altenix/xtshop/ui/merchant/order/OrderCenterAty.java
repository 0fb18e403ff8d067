/*
 * Merchant order list filtered by a status tab and an optional search keyword. The type and search
 * fields hold the current tab and keyword. Every request sends that pair as code 0: the first
 * load, a tab change, the keyboard search key and each return to the screen. onSuccess replaces
 * the list, and tapping a row opens OrderDetailsAty with that order's id.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.OrderCenterAdapter;
import com.altenix.xtshop.bean.OrderCenterInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单中心
 * description：商家订单列表，按状态分页签，可按订单编号、姓名或手机号码搜索
 */
public class OrderCenterAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private String type = "1";//1:已下单(未支付) 2:待发货 3:待收货 4:已完成 5:退款中
    private String search = "";//搜索关键字
    OrderCenterInfo orderCenterInfo;
    /**
     * Shared with the adapter; the item click reads order ids from it.
     */
    List<OrderCenterInfo.InfoBean> list;
    OrderCenterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.order_center_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单中心");
        list = new ArrayList<>();
        adapter = new OrderCenterAdapter(R.layout.order_center_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the order id under "id".
                bundle.putString("id", list.get(position).getId());
                startActivity(OrderDetailsAty.class, bundle);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not handled here leaves type unchanged, but the list is still requested
                // again.
                switch (checkedId) {
                    case R.id.radio_unpaid:
                        type = "1";
                        break;
                    case R.id.radio_ship:
                        type = "2";
                        break;
                    case R.id.radio_receive:
                        type = "3";
                        break;
                    case R.id.radio_finish:
                        type = "4";
                        break;
                    case R.id.radio_refund:
                        type = "5";
                        break;
                }
                // A tab change keeps the current search keyword.
                showLoadingDialog("");
                new Enter().order(UserManger.getId(), type, "", search, OrderCenterAty.this, 0);
            }
        });

        // The keyboard's search key runs the search; an empty box lists the whole tab again.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is stored so that later tab changes and resumes keep filtering
                    // by it.
                    search = etSearch.getText().toString();
                    showLoadingDialog("");
                    new Enter().order(UserManger.getId(), type, "", search, OrderCenterAty.this, 0);
                }
                // Returning false does not consume the action, so the system's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is used for every order request, so each reply goes to the same branch in
        // onSuccess.
        new Enter().order(UserManger.getId(), type, "", search, this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on return, so orders shipped or refunded from the detail screen move tabs.
        new Enter().order(UserManger.getId(), type, "", search, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                orderCenterInfo = AppJsonUtil.getObject(result, OrderCenterInfo.class);
                // Refilled in place because the item click reads this list.
                list.clear();
                list.addAll(orderCenterInfo.getInfo());
                // setNewData receives the same list object, so the adapter and the item click see
                // the same rows.
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
