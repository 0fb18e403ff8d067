/*
 * Shows the user's standing for one award in three parts. The first is a header whose colours,
 * picture and message depend on a light status from the server. The second is a rule text rendered
 * in a web view, and the third is a list of entries. requestData sends one request, tagged 0,
 * through Users with this screen as callback, and onSuccess for that tag fills all three parts
 * from one parsed HaoSheInfo.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.HaoSheAdapter;
import com.altenix.xtshop.bean.HaoSheInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaoSheAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.iv_haoshe)
    ImageView ivHaoshe;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_bottom)
    ImageView ivBottom;

    /**
     * Same object the adapter was built with. onSuccess clears and refills it rather than swapping
     * it out.
     */
    List<HaoSheInfo.DataBean> list;
    HaoSheAdapter adapter;

    HaoSheInfo haoSheInfo;

    @Override
    public int getLayoutId() {
        return R.layout.hao_she_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "豪奢奖");
        list = new ArrayList<>();
        adapter = new HaoSheAdapter(R.layout.haoshe_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a 1 dp divider in the gray background colour between rows. dp2px turns that size
        // into pixels for this screen's density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The only request here. Its tag 0 is the one case onSuccess handles.
        new Users().luxury(UserManger.getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                haoSheInfo = AppJsonUtil.getObject(result, HaoSheInfo.class);
                // A light status of exactly "0" selects the gray header, and any other value
                // selects the coloured one with the user's name in the message. equals is called
                // on the status itself, so the reply must contain it.
                if(haoSheInfo.getLight_status().equals("0")){
                    rlHead.setBackgroundColor(getResources().getColor(R.color.gray_bg));
                    ivHaoshe.setBackgroundResource(R.drawable.imgv_haoshe_gray);
                    tvMessage.setText("你还没点亮豪奢奖，快去点亮吧");
                    tvMessage.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                    // The bottom image is hidden in this branch only, and the other branch leaves
                    // its visibility as it is.
                    ivBottom.setVisibility(View.GONE);
                }else{
                    rlHead.setBackgroundColor(getResources().getColor(R.color.tab_color));
                    ivHaoshe.setBackgroundResource(R.drawable.imgv_haoshe_message_color);
                    tvMessage.setText("恭喜" + haoSheInfo.getUsername() + "点亮豪奢奖");
                    tvMessage.setTextColor(ContextCompat.getColor(this, R.color.yellow));

                }
                // The rule text is loaded as HTML in UTF-8, as it is: loadData would take a '#' or
                // '%' in it for URL syntax.
                webView.loadDataWithBaseURL(null, haoSheInfo.getRule(), "text/html", "UTF-8", null);
                // The list is replaced in full on each reply, so a repeated request shows only the
                // new entries, not old and new together.
                list.clear();
                list.addAll(haoSheInfo.getData());
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Ends the loading state begun in requestData, then shows a re-login dialog with the
        // server's message.
        dismissLoadingContent();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
