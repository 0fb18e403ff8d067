/*
 * Shows the user's balance figures and a paged list of balance entries, switching between two
 * lists: the ordinary balance list and one fetched through xiantaoBalance. Requests go out through
 * Users with this screen as callback and a tag. Tags 0 and 1 are the first and next pages of the
 * ordinary list, and tags 2 and 3 are those of the other list. onSuccess replaces the list and
 * figures for first pages and appends entries for next pages. The shared page counter and
 * check_type decide what load-more and pull-to-refresh ask for next, and the first load fetches
 * the ordinary list.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.BalanceAdapter;
import com.altenix.xtshop.bean.BalanceInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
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

public class BalanceAty extends BaseAty implements PtrHandler {

    @Bind(R.id.iv_balance)
    ImageView ivBalance;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_balance_num)
    TextView tvBalanceNum;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_withdraw)
    TextView tvWithdraw;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.tv_new_balance)
    TextView tvNewBalance;
    @Bind(R.id.ll_new_balance)
    LinearLayout llNewBalance;
    @Bind(R.id.tv_xf_balance)
    TextView tvXfBalance;
    @Bind(R.id.ll_xf_balance)
    LinearLayout llXfBalance;

    /**
     * Built on the same list object that first-page responses clear and refill in place.
     */
    BalanceAdapter adapter;

    List<BalanceInfo.BalanceListBean> list;

    /**
     * Number of the last page loaded. Every first-page response resets it to 1, and it rises only
     * when a next page brings entries.
     */
    private int page = 1;
    // true: the balance list is shown, false: the xiantao balance list
    private boolean check_type = true;
    BalanceInfo balanceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.balance_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的余额");
        // The pull-to-refresh frame calls back into this class, where checkCanDoRefresh decides
        // when a pull may start and onRefreshBegin decides what to reload.
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new BalanceAdapter(R.layout.balance_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        recyclerView.setAdapter(adapter);
        adapter.expandAll();

        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last loaded one, from whichever list check_type
                // selects. page itself changes only in onSuccess. Example: with page 1 it requests
                // "2", and tag 1 or 3 routes the reply to the append branch.
                if(check_type){
                    new Users().balance(UserManger.getId(), "" + (page + 1), BalanceAty.this, 1);
                } else {
                    new Users().xiantaoBalance(UserManger.getId(), "" + (page + 1), BalanceAty.this, 3);

                }
            }
        }, recyclerView);
        // With the list still empty, this keeps load-more from firing before any data arrives.
        // First-page responses switch it back on with setEnableLoadMore.
        adapter.disableLoadMoreIfNotFullPage();



    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Starts on the ordinary list with tag 0, which matches the initial value of check_type.
        new Users().balance(UserManger.getId(), "" + page, this, 0);
    }

    @Override
    @OnClick({R.id.tv_withdraw,R.id.ll_new_balance,R.id.ll_xf_balance})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_withdraw:
                startActivity(WithdrawAty.class, null);
                break;
            case R.id.ll_new_balance:
                // check_type is switched before the response arrives, so later load-more and
                // refresh calls already follow the newly chosen list while this request is in
                // flight.
                check_type = true;
                showLoadingDialog("");
                new Users().balance(UserManger.getId(), "1", this, 0);
                break;
            case R.id.ll_xf_balance:
                check_type = false;
                showLoadingDialog("");
                new Users().xiantaoBalance(UserManger.getId(), "1", this, 2);

                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A first page resets paging: page goes back to 1, the list contents are replaced,
                // all three balance figures are refreshed, any pull-to-refresh is ended and
                // load-more is turned back on.
                page = 1;
                balanceInfo = AppJsonUtil.getObject(result, BalanceInfo.class);
                list.clear();
                list.addAll(balanceInfo.getBalance_list());
                adapter.setNewData(list);
                tvBalanceNum.setText(balanceInfo.getBalance());
                tvNewBalance.setText(balanceInfo.getBalance());
                tvXfBalance.setText(balanceInfo.getXiantao_balance());
                ptrLayout.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                balanceInfo = AppJsonUtil.getObject(result, BalanceInfo.class);
                List<BalanceInfo.BalanceListBean> data = balanceInfo.getBalance_list();
                // An empty page marks the end: loadMoreEnd stops further requests, and page is
                // left as it was. Example: with page 2, a reply of 10 entries makes page 3; the
                // next request asks for "4", and an empty reply keeps page at 3.
                if (data.size() > 0) {
                    page++;
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            case 2:
                // Handled the same way as tag 0. This reply also carries both balance figures,
                // which are refreshed here too.
                page = 1;
                balanceInfo = AppJsonUtil.getObject(result, BalanceInfo.class);
                list.clear();
                list.addAll(balanceInfo.getBalance_list());
                adapter.setNewData(list);
                tvBalanceNum.setText(balanceInfo.getBalance());
                tvNewBalance.setText(balanceInfo.getBalance());
                tvXfBalance.setText(balanceInfo.getXiantao_balance());
                ptrLayout.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 3:
                balanceInfo = AppJsonUtil.getObject(result, BalanceInfo.class);
                List<BalanceInfo.BalanceListBean> datas = balanceInfo.getBalance_list();
                // Same end-of-list rule as tag 1, applied to the other list.
                if (datas.size() > 0) {
                    page++;
                    adapter.addData(datas);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        // The base class's handling runs only after the list and figures are updated.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a re-login dialog with the message read from the server's result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull-down is allowed only when the recycler view is already scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh reloads page 1 of whichever list is on show. Tag 0 or 2 routes the reply to a
        // first-page branch, which calls refreshComplete.
        if(check_type){
            new Users().balance(UserManger.getId(), "1", this, 0);

        }else{
            new Users().xiantaoBalance(UserManger.getId(), "1", this, 2);

        }

    }
}
