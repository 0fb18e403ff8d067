/*
 * Shows a paged list of agency orders with two summary amounts, fetched by one of two order
 * requests chosen by the "index" argument, with pull-to-refresh and load-more. requestData,
 * onRefreshBegin and the load-more listener each send a request whose result comes back in
 * onSuccess. There, what 0 means a first page that replaces the rows, and what 1 means a further
 * page that is appended. list backs the adapter and page counts the pages loaded, and every one of
 * these paths shares both.
 */
package com.altenix.xtshop.ui.mine.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.AgencyOrderAdapter;
import com.altenix.xtshop.bean.AgencyOrderInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.CustomLoadMoreView;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AgencyOrderFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.tv_buy_money)
    TextView tvBuyMoney;
    @Bind(R.id.tv_agent_amount)
    TextView tvAgentAmount;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;

    /**
     * Number of the last page loaded; it starts at 1, is reset to 1 on each first-page result and
     * grows only when a load-more result brings rows.
     */
    private int page = 1;
    /**
     * "0" selects agentOrder and "1" selects agentMyOrder; with any other value, none of the
     * request paths sends anything.
     */
    private String type = "";
    AgencyOrderAdapter adapter;
    List<AgencyOrderInfo.OrderBean> list;
    AgencyOrderInfo agencyOrderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.agency_order_fgt;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        type = getArguments().getString("index");
        list = new ArrayList<>();
        adapter = new AgencyOrderAdapter(R.layout.purchase_history_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10f))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.expandAll();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Asks for page+1 without changing page, so page moves on only once that result is
        // handled; with page 2 the request sends "3", and if it never succeeds the next attempt
        // asks for "3" again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (type.equals("0")){
                    new Users().agentOrder(UserManger.getId(),(page+1) +"",AgencyOrderFgt.this, 1);
                }else if(type.equals("1")){
                    new Users().agentMyOrder(UserManger.getId(),(page+1) +"",AgencyOrderFgt.this, 1);
                }

            }
        }, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        if (type.equals("0")) {
            new Users().agentOrder(UserManger.getId(), page+"",this, 0);
        }else if(type.equals("1")){
            new Users().agentMyOrder(UserManger.getId(), page+"",this, 0);
        }
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // A first-page result from requestData or a pull refresh replaces the rows and
            // amounts, resets page to 1, ends the pull animation and re-enables load-more so
            // paging can start again.
            case 0:
                agencyOrderInfo = AppJsonUtil.getObject(result, AgencyOrderInfo.class);
                tvAgentAmount.setText(agencyOrderInfo.getAgent_amount());
                tvBuyMoney.setText(agencyOrderInfo.getBuy_money());
                list.clear();
                list.addAll(agencyOrderInfo.getOrder());
                adapter.setNewData(list);
                page = 1;
                ptrLayout.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                agencyOrderInfo = AppJsonUtil.getObject(result, AgencyOrderInfo.class);
                List<AgencyOrderInfo.OrderBean> data = agencyOrderInfo.getOrder();
                // An empty page marks the end of the list and leaves page as it is; a non-empty
                // one is appended and page moves on, for example from 1 to 2.
                if (data.size() > 0) {
                    page++;
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the RecyclerView rather than the content argument, so a pull starts only when the
        // list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if(type.equals("0")){
            // Always asks for page "1"; what 0 sends the result through the replacing branch in
            // onSuccess.
            new Users().agentOrder(UserManger.getId(),"1", this, 0);
        }else if (type.equals("1")){
            new Users().agentMyOrder(UserManger.getId(),"1", this, 0);
        }

    }
}
