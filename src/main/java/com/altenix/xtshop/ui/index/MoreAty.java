/*
 * Shows a grid of category entries from the server and opens GoodListAty for the tapped entry.
 * initData creates one list and hands it to the adapter. requestData sends a classifies request
 * tagged 0. onSuccess refills that same list in place and notifies the adapter. The click handler
 * therefore reads ids from whatever the last response put in the list.
 */
package com.altenix.xtshop.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.MoreAdapter;
import com.altenix.xtshop.bean.MoreBean;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoreAty extends BaseAty {


    @Bind(R.id.grid_view)
    GridView gridView;
    /**
     * Backs the adapter. It is assigned only in initData and afterwards only cleared and refilled,
     * so the adapter and the click handler always see the same entries.
     */
    List<MoreBean> list;
    MoreAdapter adapter;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Override
    public int getLayoutId() {
        return R.layout.more_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "更多");
        list = new ArrayList<>();
        adapter = new MoreAdapter(this, list, R.layout.more_item);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes list directly. This holds because the adapter was built on this
                // exact list, so for example tapping the third cell reads list.get(2).
                bundle.putString("id",list.get(position).getId());
                startActivity(GoodListAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The trailing 0 is the request tag, which sends the reply into case 0 of onSuccess.
        new Enter().classifies(UserManger.getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Clearing before addAll replaces the entries rather than appending, so a repeated
                // request does not duplicate cells.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,MoreBean.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
