/*
 * Shows a paged list of goods matching the search, type and id from the launching intent, with
 * pull-to-refresh and load-more on scroll. Every request goes to Index.searchGoods: code 0 fetches
 * the first page (on the initial load and on refresh), and code 1 fetches the next page. onSuccess
 * replaces the list for code 0 and appends to it for code 1. The page field tracks the last page
 * shown, and the list is shared with the adapter and the item click handler.
 */
package com.altenix.xtshop.ui.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.GoodListAdapter;
import com.altenix.xtshop.bean.GoodListBean;
import com.altenix.xtshop.http.Index;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;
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

public class GoodListAty extends BaseAty implements PtrHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    /**
     * The three filters default to empty strings and are replaced from the intent only when it has
     * extras; any key missing from those extras then becomes null.
     */
    String search = "";
    String type = "";
    String id = "";
    /**
     * Last page loaded; a code-0 reply resets it to 1, and a code-1 reply advances it only when it
     * contains items.
     */
    private int page = 1;
    /**
     * Same list instance the adapter was built with and later given in setNewData, so clearing and
     * refilling it changes what the adapter shows.
     */
    List<GoodListBean> list;
    GoodListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.good_list_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrLayout);
        // Setting this handler makes pull gestures go through checkCanDoRefresh and onRefreshBegin
        // below.
        ptrLayout.setPtrHandler(this);
        if (getIntent().getExtras() != null) {
            search = getIntent().getStringExtra("search");
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
        }

        initToolbar(mToolbar, "商品列表");
        list = new ArrayList<>();
        adapter = new GoodListAdapter(R.layout.merchant_details_item, list);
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
                // position indexes list directly, because the adapter's data is this list.
                bundle.putString("id", list.get(position).getId());
                startActivity(GoodMessageAty.class, bundle);
            }
        });
        adapter.expandAll();

        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for page+1 without changing page, so an empty or failed reply leaves page
                // as it was and the next load asks for the same page again; with page 1 this sends
                // "2".
                new Index().searchGoods(search, type,id,(page+1)+"",GoodListAty.this,1);
            }
        },recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        // On the initial load page is still 1, so this fetches the first page.
        showLoadingContent();
        new Index().searchGoods(search, type,id,page+"",this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Code 0 is a full reload, so the old items are dropped rather than kept.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, GoodListBean.class));
                adapter.setNewData(list);
                // An empty result hides the whole refresh container and shows only the empty text.
                if (Toolkit.listIsEmpty(list)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    ptrLayout.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    ptrLayout.setVisibility(View.VISIBLE);
                }
                // Resetting page after a refresh makes the next load-more ask for page 2 again.
                page = 1;
                ptrLayout.refreshComplete();
                // Load-more is switched back on after every full reload, even if an earlier empty
                // page had ended it.
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                List<GoodListBean> arrayList = AppJsonUtil.getArrayList(result, GoodListBean.class);
                // A page with no items ends loading for now; the next code-0 reply switches
                // load-more back on.
                if (arrayList.size()>0){
                    page++;
                    adapter.addData(arrayList);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response,what);
    }

    @Override
    public void Downline(String result) {
        // Shows a ReLogin dialog carrying the message parsed from the reply's result info.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only when the RecyclerView is scrolled to its top and cannot move
        // further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Always sends page "1" with code 0, so the reply takes the same replace-and-reset path as
        // the initial load.
        new Index().searchGoods(search, type,id,"1",this,0);
    }
}
