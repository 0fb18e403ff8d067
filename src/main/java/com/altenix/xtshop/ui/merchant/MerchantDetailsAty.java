/*
 * Shows one merchant: it reads a merchant id and a "juli" text from the launching intent, requests
 * the merchant's data and fills the screen from the reply. initData creates the goods list and its
 * adapter; onSuccess later refills that same list from the reply with request code 0, which
 * requestData sends. A click on one of two tabs switches between the scrolling details view and
 * the goods list, and the phone row starts a call. onSuccess also keeps the parsed reply in a
 * field that the phone row reads.
 */
package com.altenix.xtshop.ui.merchant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.MerchantGoodListAdapter;
import com.altenix.xtshop.bean.MerchantDetailsInfo;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.view.UriImageHolderView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MerchantDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.rating_bar)
    SimpleRatingBar ratingBar;
    @Bind(R.id.tv_juli)
    TextView tvJuli;
    @Bind(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.tv_show)
    TextView tvShow;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * Stays "" when the intent has no extras; this value is sent as the merchant id in
     * requestData.
     */
    private String id = "";
    /**
     * Shown unchanged in tvJuli once the reply arrives.
     */
    private String juli="";
    /**
     * Null until the request with code 0 succeeds.
     */
    MerchantDetailsInfo merchantDetailsInfo;
      MerchantGoodListAdapter adapter;
    /**
     * The same instance backs the adapter and the item click lookup, so it is refilled in place
     * rather than replaced.
     */
    List<MerchantDetailsInfo.GoodsBean> list;
    @Override
    public int getLayoutId() {
        return R.layout.merchant_details_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when extras exist but lack the key, so id or juli can become
        // null here, not just stay "".
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            juli=getIntent().getStringExtra("juli");
       }
        initToolbar(mToolbar, "商户详情");
        // Only the selected state of the details tab is set at start; the tab click handler is
        // what changes visibility.
        tvDetails.setSelected(true);
        list=new ArrayList<>();
        adapter = new MerchantGoodListAdapter(R.layout.merchant_details_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        // The position indexes the shared list, so the tapped goods item's id is passed to
        // GoodMessageAty under the key "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",list.get(position).getId());
                startActivity(GoodMessageAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The final argument 0 is the request code that onSuccess matches; this activity receives
        // the reply.
        new Company().show(UserManger.getId(),id,this,0);
    }

    /**
     * These are the same three ids the binder wires, and super.onClick runs before the id switch
     * for every click.
     */
    @OnClick({R.id.tv_details, R.id.tv_show,R.id.tv_phone})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_details:
                tvDetails.setSelected(true);
                tvShow.setSelected(false);
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case R.id.tv_show:
                tvDetails.setSelected(false);
                tvShow.setSelected(true);
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_phone:
                // merchantDetailsInfo is set only in onSuccess: before the reply, or after a failed
                // request, the tap does nothing.
                if (merchantDetailsInfo == null) break;
                // return here has the same effect as break, since nothing follows the switch.
                if(TextUtils.isEmpty(merchantDetailsInfo.getCompany().getPhone())){
                    showToast("商户联系电话为空");
                    return;
                }
                // ACTION_CALL places the call without a dialer step and needs the CALL_PHONE
                // permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + merchantDetailsInfo.getCompany().getPhone()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Every line below reads company fields from this parsed object, and setBanner
                // reads it too, so the assignment must come first.
                merchantDetailsInfo= AppJsonUtil.getObject(result,MerchantDetailsInfo.class);
                setBanner();
                tvTitle.setText(merchantDetailsInfo.getCompany().getTitle());
                // The star rating comes as a string, e.g. "4.5" becomes 4.5f; a shop without one
                // shows an empty rating.
                ratingBar.setRating(TextUtils.isEmpty(merchantDetailsInfo.getCompany().getStar()) ? 0
                        : Float.parseFloat(merchantDetailsInfo.getCompany().getStar()));
                tvClassify.setText("行业类别："+merchantDetailsInfo.getCompany().getClassify());
                tvPhone.setText("联系电话："+merchantDetailsInfo.getCompany().getPhone());
                tvAddress.setText("详细地址："+merchantDetailsInfo.getCompany().getAddress());
                tvJuli.setText(juli);
                // With a null base URL the intro HTML has an opaque origin, so relative links and
                // images in it do not resolve.
                webView.loadDataWithBaseURL(null, merchantDetailsInfo.getCompany().getIntroduce(), "text/html", "UTF-8", null);
                // Clearing and refilling keeps the list instance that the item click handler
                // indexes into, so positions match the rows shown.
                list.clear();
                list.addAll(merchantDetailsInfo.getGoods());
                adapter.setNewData(list);
                break;
        }
        // The base handler runs after the case, for any request code, including ones this switch
        // ignores.
        super.onSuccess(result, call, response, what);
    }


    /**
     * Fills the banner only when the company has door pictures; with an empty or missing list the
     * banner is left untouched and never starts turning.
     */
    private void setBanner() {
        if(!Toolkit.listIsEmpty(merchantDetailsInfo.getCompany().getDoor_pic())) {
            banner.setPages(
                    new CBViewHolderCreator<UriImageHolderView>() {
                        @Override
                        public UriImageHolderView createHolder() {
                            return new UriImageHolderView();
                        }
                    }, merchantDetailsInfo.getCompany().getDoor_pic())
                    .setPageIndicator(new int[]{R.drawable.shape_circle_white, R.drawable.shape_circle_red}, 0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
            // Pages advance automatically every 8000 ms, and the item click listener above does
            // nothing.
            banner.startTurning(8000);
        }
    }
    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
