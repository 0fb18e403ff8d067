/*
 * Keeps the user's shipping-address list in step with the server and, in "buy" mode, returns a
 * tapped address to the caller. The list loads in onResume, so it reloads each time the screen
 * shows again, for example after adding or editing in AddAddressAty. Row buttons reported by the
 * adapter set the default address (reply code 1) or delete one (code 2). A delete refetches the
 * list with code 0, and that reply replaces the shown rows in place.
 */
package com.altenix.xtshop.ui.mine.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.AddressAdapter;
import com.altenix.xtshop.bean.AddressBean;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收货地址：删除、设为默认、编辑、新增；以 "type"="buy" 打开时点击一条地址即返回它。
 */
public class AddressAty extends BaseAty implements AddressAdapter.OnAddClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    List<AddressBean> list;
    AddressAdapter adapter;
    /**
     * The empty string means plain management mode; only "buy" makes a row tap return its address.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.address_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "收货地址");
        if (getIntent().getExtras() != null) {
            // getStringExtra gives null when extras exist without "type"; the "buy".equals check
            // below still works with null.
            type = getIntent().getStringExtra("type");
        }
        list = new ArrayList<>();
        adapter = new AddressAdapter(R.layout.address_item, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // GoodBuyAty reads these four extras for request 100.
                if ("buy".equals(type)) {
                    Intent intent = new Intent();
                    intent.putExtra("name", list.get(position).getUsername());
                    intent.putExtra("phone", list.get(position).getMobile());
                    intent.putExtra("address", list.get(position).getAddress());
                    intent.putExtra("id", list.get(position).getId());
                    // Finishing right after setResult hands the chosen address back without the
                    // user pressing back.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * The list itself is loaded in onResume, so it also reloads after AddAddressAty.
     */
    @Override
    public void requestData() {
        showLoadingContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses code 0, the same code as the reload after a delete, so both replies replace the
        // whole list.
        new Users().address(UserManger.getId(), this, 0);
    }

    @OnClick(R.id.fbtn_add)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_add:
                // No extras means a new address; the tv_edit case passes the bean under "bean" to
                // edit it instead.
                startActivity(AddAddressAty.class, null);
                break;
        }
    }

    @Override
    public void onItemClick(AddressBean item, int viewId) {
        switch (viewId) {
            case R.id.tv_default:
                showLoadingDialog("");
                // Setting the default only shows the server message (code 1); the list is not
                // refetched here, so row flags change on the next onResume.
                new Users().setAddress(UserManger.getId(), item.getId(), this, 1);
                break;
            case R.id.tv_edit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                startActivity(AddAddressAty.class, bundle);
                break;
            case R.id.tv_delete:
                showLoadingDialog("");
                // Code 2 shows the toast and then reloads the list, so the deleted row disappears.
                new Users().delAddress(UserManger.getId(), item.getId(), this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing and refilling keeps the list object given to the adapter, which the
                // buy-mode click reads by position.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, AddressBean.class));
                adapter.setNewData(list);
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Users().address(UserManger.getId(), this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Closes both the content loader and any action dialog before the re-login prompt, since
        // either may be showing.
        dismissLoadingContent();
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
