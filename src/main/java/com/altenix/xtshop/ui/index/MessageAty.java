/*
 * Lists messages by title and opens the tapped one in WebLoadAty by its id. Two lists run in
 * parallel: list holds the parsed entries, and stringList holds only their titles, which is what
 * the adapter shows. Row i in the view therefore maps to list.get(i). Both lists are rebuilt
 * together in onSuccess from the server's JSON array for request code 0.
 */
package com.altenix.xtshop.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.StringAdapter;
import com.altenix.xtshop.bean.IndexInfo;
import com.altenix.xtshop.http.Index;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.WebLoadAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息：与首页头条同样的 {id, title} 列表，点击按 id 打开文章。
 */
public class MessageAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    List<IndexInfo.FirstListBean> list;
    /**
     * Must keep the same length and order as list, since a click uses the row position to index
     * list.
     */
    List<String> stringList;
    StringAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.message_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "消息");
        list = new ArrayList<>();
        stringList = new ArrayList<>();
        adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the entry's id goes to WebLoadAty, under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(i).getId());
                startActivity(WebLoadAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 matches the case in onSuccess.
        new Index().message(UserManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, IndexInfo.FirstListBean.class));
                stringList.clear();
                // Titles are copied in order. For example, entries {id 7, title A} and {id 9,
                // title B} give stringList [A, B], so tapping row 1 opens id 9.
                for (int i = 0; i < list.size(); i++) {
                    stringList.add(list.get(i).getTitle());
                }
                // The adapter was built on stringList, so notifying it is enough and no new
                // adapter is set.
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a re-login dialog with the message from the server's result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
