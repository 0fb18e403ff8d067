/*
 * Shows the current user's payment records. initData sets up an empty list and its adapter;
 * requestData asks the server for the records with request code 0; onSuccess refills the same list
 * from the JSON array. When the session has gone, Downline turns the server's message into a
 * re-login dialog.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.CodeHistoryAdapter;
import com.altenix.xtshop.bean.CodeHistoryInfo;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收款记录：按日期分组的扫码收款。
 */
public class CodeHistoryAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The same list object is given to the adapter.
     */
    List<CodeHistoryInfo> list;
    CodeHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.code_history_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "收款记录");
        list = new ArrayList<>();
        adapter = new CodeHistoryAdapter(R.layout.code_history_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // 0 is the request code that onSuccess switches on.
        new Company().scanPayDetail(UserManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared and refilled in place so a repeated load replaces the rows rather than
                // appending to them; setNewData then hands the list to the adapter again.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, CodeHistoryInfo.class));
                adapter.setNewData(list);
                break;
        }
        // The base handling runs after the list is refilled, for every request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
