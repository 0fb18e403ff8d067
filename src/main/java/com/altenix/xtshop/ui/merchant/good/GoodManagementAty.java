/*
 * Shows a merchant's goods for one status, sorted by at most one of add time, sales or stock, and
 * keeps that list in step with the server. Four fields hold the current query: type from the radio
 * group and one direction per sort key. Every change to them, as well as requestData and onResume,
 * calls goodsManage with request code 0. onSuccess then parses the reply, refills the list the
 * adapter shows and writes the per-status counts into the radio labels. initData must run before
 * any reply arrives, since it creates the list, the adapter and the header and arrow lists that
 * later code indexes.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.GoodManagementAdapter;
import com.altenix.xtshop.bean.GoodManagementInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description：店铺商品管理
 */
public class GoodManagementAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.radio_on_offer)
    RadioButton radioOnOffer;
    @Bind(R.id.radio_removed)
    RadioButton radioRemoved;
    @Bind(R.id.radio_check)
    RadioButton radioCheck;
    @Bind(R.id.radio_check_failure)
    RadioButton radioCheckFailure;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_add_time)
    TextView tvAddTime;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.iv_add_time)
    ImageView ivAddTime;
    @Bind(R.id.iv_sales)
    ImageView ivSales;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.iv_stock)
    ImageView ivStock;
    @Bind(R.id.ll_add_good)
    LinearLayout llAddGood;
    @Bind(R.id.ll_batch)
    LinearLayout llBatch;

    GoodManagementInfo goodManagementInfo;
    /**
     * This same instance is handed to the adapter and read by position in the item click handler,
     * so it is cleared and refilled in place rather than replaced.
     */
    List<GoodManagementInfo.GoodsBean> list;
    GoodManagementAdapter adapter;

    private String type = "1";//商品状态 1:出售中  2: 已下架 3:审核中 4: 审核失败
    /**
     * After a header tap only one of create_time, salenum and stock is non-empty, because onClick
     * clears the other two; an empty string means no direction is set for that key.
     */
    private String create_time = "";//时间排序 desc 降序 asc 升序
    private String salenum = "";    //销量排序 desc 降序 asc 升序
    private String stock = "";      //库存排序 desc 降序 asc 升序

    /**
     * Index 0, 1 and 2 mean add time, sales and stock in both lists, and chooseColor relies on
     * that matching order.
     */
    private List<TextView> textViews;
    private List<ImageView> imageViews;
    private int click = 0;

    @Override
    public int getLayoutId() {
        return R.layout.good_management_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商品管理");

        list = new ArrayList<>();
        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();

        textViews.add(tvAddTime);
        textViews.add(tvSales);
        textViews.add(tvStock);

        imageViews.add(ivAddTime);
        imageViews.add(ivSales);
        imageViews.add(ivStock);

        // The adapter wraps list itself, so refilling list and calling setNewData in onSuccess is
        // what refreshes the rows.
        adapter = new GoodManagementAdapter(R.layout.good_management_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods that failed review (type 4) open in the add screen with their id; every
                // other status opens the detail screen with the id. position indexes list, which
                // is the list the adapter displays.
                if (type.equals("4")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(AddGoodAty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(GoodMessageAty.class, bundle);
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the four buttons leaves type unchanged, but the list is still
                // requested again.
                switch (checkedId) {
                    case R.id.radio_on_offer:
                        type = "1";
                        break;
                    case R.id.radio_removed:
                        type = "2";
                        break;
                    case R.id.radio_check:
                        type = "3";
                        break;
                    case R.id.radio_check_failure:
                        type = "4";
                        break;
                }

                // Sort fields are kept when switching tabs, so the new status comes back in the
                // same order.
                showLoadingDialog("");
                new Enter().goodsManage(UserManger.getId(), create_time, salenum, stock, type, GoodManagementAty.this, 0);
            }
        });
    }

    @Override
    public void requestData() {
        // The first load shows the content loading state, while tab changes and sort taps use a
        // loading dialog instead.
        showLoadingContent();
        new Enter().goodsManage(UserManger.getId(), create_time, salenum, stock, type, this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up goods changed in the add, detail or batch screens
        // started from here.
        new Enter().goodsManage(UserManger.getId(), create_time, salenum, stock, type, this, 0);
    }

    @Override
    @OnClick({R.id.tv_stock, R.id.tv_add_time, R.id.tv_sales, R.id.ll_add_good, R.id.ll_batch})
    public void onClick(View view) {
        // The base class handles the click first; the switch below then acts on the same view.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_stock:
                // The other two keys are cleared first so only one sort direction is sent with the
                // request.
                create_time = "";
                salenum = "";

                // Each tap cycles the key: empty goes to desc, desc to asc, asc back to desc, so
                // the first tap sorts descending. For example, tapping sales, sales, then stock
                // gives salenum desc, then salenum asc, then salenum cleared and stock desc.
                // chooseColor gets 1 for desc and 2 for asc, and it also sends the request.
                if (TextUtils.isEmpty(stock)) {
                    stock = "desc";
                    chooseColor(2, 1);
                } else if (stock.equals("desc")) {
                    stock = "asc";
                    chooseColor(2, 2);
                } else if (stock.equals("asc")) {
                    stock = "desc";
                    chooseColor(2, 1);
                }
                break;
            case R.id.tv_add_time:
                salenum = "";
                stock = "";

                if (TextUtils.isEmpty(create_time)) {
                    create_time = "desc";
                    chooseColor(0, 1);
                } else if (create_time.equals("desc")) {
                    create_time = "asc";
                    chooseColor(0, 2);
                } else if (create_time.equals("asc")) {
                    create_time = "desc";
                    chooseColor(0, 1);
                }
                break;
            case R.id.tv_sales:
                create_time = "";
                stock = "";

                if (TextUtils.isEmpty(salenum)) {
                    salenum = "desc";
                    chooseColor(1, 1);
                } else if (salenum.equals("desc")) {
                    salenum = "asc";
                    chooseColor(1, 2);
                } else if (salenum.equals("asc")) {
                    salenum = "desc";
                    chooseColor(1, 1);
                }
                break;
            case R.id.ll_add_good://添加商品
                startActivity(AddGoodAty.class, null);
                break;
            case R.id.ll_batch://批量管理
                startActivity(BatchManagementAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The whole list is replaced on each reply rather than appended to. The four
                // counts come from the same reply whichever tab is selected: a getSaleingNum of 12
                // labels the first button 出售中(12).
                goodManagementInfo = AppJsonUtil.getObject(result, GoodManagementInfo.class);
                list.clear();
                list.addAll(goodManagementInfo.getGoods());
                adapter.setNewData(list);

                radioOnOffer.setText("出售中(" + goodManagementInfo.getSaleingNum() + ")");
                radioRemoved.setText("已下架(" + goodManagementInfo.getOffsaleNum() + ")");
                radioCheck.setText("审核中(" + goodManagementInfo.getReview() + ")");
                radioCheckFailure.setText("审核失败(" + goodManagementInfo.getFail() + ")");
                break;
        }
        // Replies with any other request code go only to the base class handler.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a ReLogin dialog carrying the message parsed from result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * position picks the header (0 add time, 1 sales, 2 stock) that turns tab_color, and top picks
     * its arrow: 1 gives imgv_sort_top, any other value imgv_sort_bot. Every other header turns
     * gray with the default arrow; chooseColor(1, 2), for example, colours sales, shows the bottom
     * arrow and grays add time and stock. It then fires the request, so the sort fields must
     * already be updated, as onClick does.
     */
    private void chooseColor(int position, int top) {
        for (int i = 0; i < textViews.size(); i++) {
            if (position == i) {
                textViews.get(position).setTextColor(ContextCompat.getColor(this, R.color.tab_color));
                if (top == 1) {
                    imageViews.get(position).setBackgroundResource(R.drawable.imgv_sort_top);
                } else {
                    imageViews.get(position).setBackgroundResource(R.drawable.imgv_sort_bot);
                }
            } else {
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.black_gray));
                imageViews.get(i).setBackgroundResource(R.drawable.imgv_sort_default);
            }
        }
        showLoadingDialog("");
        new Enter().goodsManage(UserManger.getId(), create_time, salenum, stock, type, this, 0);
    }

}
