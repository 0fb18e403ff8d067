/*
 * Shows one item: it reads an id from the launching intent, asks the server for that item, and
 * fills the name, price, points, two HTML web views, an image banner and a grid of selectable
 * specs from the reply. onSuccess refills unitList and unitAdapter, so it relies on initData
 * having created them. Two tab labels switch between the scroll view and the details web view. The
 * pay label forwards the chosen spec and the item id to GoodBuyAty. goodMessageInfo and unitList
 * are the state shared between the network callback and the click handlers.
 */
package com.altenix.xtshop.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.GoodMessageUnitAdapter;
import com.altenix.xtshop.bean.GoodMessageInfo;
import com.altenix.xtshop.bean.GoodMessageUnitBean;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.ShowBigImageAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.view.UriImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GoodMessageAty extends BaseAty {

    @Bind(R.id.tv_good_message)
    TextView tvGoodMessage;
    @Bind(R.id.tv_good_details)
    TextView tvGoodDetails;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @Bind(R.id.web_introduce)
    WebView webIntroduce;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.web_details)
    WebView webDetails;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_good_salenum)
    TextView tvGoodSalenum;
    @Bind(R.id.tv_recharge_rate)
    TextView tvRechargeRate;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_tjr_point)
    TextView tvTjrPoint;
    @Bind(R.id.tv_wq_point)
    TextView tvWqPonit;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;


    /**
     * Stays empty when the intent carries no extras, and is then sent to the server as is.
     */
    private String id = "";
    /**
     * Null until the request with what 0 succeeds; until then a tap on pay does nothing.
     */
    GoodMessageInfo goodMessageInfo;

    /**
     * Backs unitAdapter directly, so choice flags set on its beans show after a notify; the item
     * listener leaves exactly one bean marked chosen.
     */
    List<GoodMessageUnitBean> unitList;
    GoodMessageUnitAdapter unitAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.good_message_aty;
    }

    @Override
    public void initData() {
        // getStringExtra is read only when some extras exist; with extras but no "id" key it
        // returns null, which then replaces the empty default.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "商品详情");
        // Marks the message tab as the starting tab; onClick later flips this flag between the two
        // tab labels.
        tvGoodMessage.setSelected(true);
        unitList = new ArrayList<>();
        // Specs are laid out four per row, so six specs fill one row of four and a second row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        unitAdapter = new GoodMessageUnitAdapter(R.layout.good_message_unit_item, unitList);
        recyclerView.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the choice single: the tapped position is set true and every other bean
                // false, e.g. tapping position 2 of four specs leaves only index 2 chosen; the
                // full notify then redraws every cell.
                for (int i = 0; i < unitList.size(); i++) {
                    if (position == i) unitList.get(i).setIs_choose(true);
                    else unitList.get(i).setIs_choose(false);
                }
                unitAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        // The reply comes back to onSuccess with what 0, the only code onSuccess handles.
        showLoadingContent();
        new Company().message(UserManger.getId(), id, this, 0);
    }

    @OnClick({R.id.tv_good_message, R.id.tv_good_details, R.id.tv_pay})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_good_message:
                tvGoodMessage.setSelected(true);
                tvGoodDetails.setSelected(false);
                scrollView.setVisibility(View.VISIBLE);
                webDetails.setVisibility(View.GONE);
                break;
            case R.id.tv_good_details:
                tvGoodMessage.setSelected(false);
                tvGoodDetails.setSelected(true);
                scrollView.setVisibility(View.GONE);
                webDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pay:
                // Nothing to buy until the goods have loaded.
                if (goodMessageInfo == null) break;
                boolean isChosen = false;
                String format = "";
                // With no specs at all the item counts as chosen and format stays empty. Otherwise
                // the loop keeps the name of the last chosen bean, e.g. specs S, M, L with M
                // tapped give format "M". With none chosen, a toast is shown instead of opening
                // GoodBuyAty.
                if (!Toolkit.listIsEmpty(unitList)) {
                    for (int i = 0; i < unitList.size(); i++) {
                        if (unitList.get(i).getIs_choose()) {
                            format = unitList.get(i).getName();
                            isChosen = true;
                        }
                    }
                } else isChosen = true;
                if (isChosen) {
                    bundle.putString("format", format);
                    bundle.putString("id", goodMessageInfo.getId());
                    startActivity(GoodBuyAty.class, bundle);
                } else showToast("请先选择规格");
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Parses the reply into goodMessageInfo, which also lets the pay case in onClick
                // proceed; every text below is taken from it.
                goodMessageInfo = AppJsonUtil.getObject(result, GoodMessageInfo.class);
                tvGoodName.setText(goodMessageInfo.getTitle());
                tvGoodPrice.setText(goodMessageInfo.getPrice());
                tvUnit.setText(" /" + goodMessageInfo.getUnit());
                tvGoodSalenum.setText("销量：" + goodMessageInfo.getSalenum());
                tvRechargeRate.setText("积分：￥" + goodMessageInfo.getRecharge());
                // A point label is hidden when the server sends the string "0" and is otherwise
                // shown with its prefix, so "0" hides tvTjrPoint while "5" shows it with the value
                // 5.
                if (goodMessageInfo.getTjr_point().equals("0")) tvTjrPoint.setVisibility(View.GONE);
                else {
                    tvTjrPoint.setVisibility(View.VISIBLE);
                    tvTjrPoint.setText("推荐积分：" + goodMessageInfo.getTjr_point());
                }
                if (goodMessageInfo.getWq_point().equals("0")) tvWqPonit.setVisibility(View.GONE);
                else {
                    tvWqPonit.setVisibility(View.VISIBLE);
                    tvWqPonit.setText("赠送物权积分："+goodMessageInfo.getWq_point());
                }
                // Both web views get HTML as strings with no base URL; webIntroduce shows the
                // detail field and webDetails the introduce field.
                webIntroduce.loadDataWithBaseURL(null, goodMessageInfo.getDetail(), "text/html", "UTF-8", null);
                webDetails.loadDataWithBaseURL(null, goodMessageInfo.getIntroduce(), "text/html", "UTF-8", null);
                setBanner();
                // Pay is hidden when is_owner is "1", and otherwise when status is "2" or "3";
                // e.g. is_owner "0" with status "1" keeps pay visible.
                if (goodMessageInfo.getIs_owner().equals("1")) {
                    tvPay.setVisibility(View.GONE);
                } else {
                    if (goodMessageInfo.getStatus().equals("2") || goodMessageInfo.getStatus().equals("3")) {
                        tvPay.setVisibility(View.GONE);
                    } else tvPay.setVisibility(View.VISIBLE);
                }
                // Rebuilds the spec list from the reply's format names with fresh beans, so any
                // earlier choice is dropped, then hands the same list back to the adapter.
                unitList.clear();
                for (int i = 0; i < goodMessageInfo.getFormat().size(); i++) {
                    GoodMessageUnitBean bean = new GoodMessageUnitBean();
                    bean.setName(goodMessageInfo.getFormat().get(i));
                    unitList.add(bean);
                }
                unitAdapter.setNewData(unitList);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a ReLogin dialog with the message parsed from the server's reply.
        new ReLogin(GoodMessageAty.this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    private void setBanner() {
        // Without pictures the banner is left unset and is not started.
        if (!Toolkit.listIsEmpty(goodMessageInfo.getPictures()))
        {
            banner.setPages(
                    new CBViewHolderCreator<UriImageHolderView>() {
                        @Override
                        public UriImageHolderView createHolder() {
                            return new UriImageHolderView();
                        }
                    }, goodMessageInfo.getPictures()).setPageIndicator(new int[]{R.drawable.shape_circle_white, R.drawable.shape_circle_red}, 0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    // ShowBigImageAty gets a new ArrayList of the picture strings under "pics" and
                    // the tapped page index under "position".
                    bundle.putStringArrayList("pics", new ArrayList<String>(goodMessageInfo.getPictures()));
                    bundle.putInt("position", position);
                    startActivity(ShowBigImageAty.class, bundle);
                }
            });
            // ConvenientBanner turns pages on its own every 8000 ms, that is every eight seconds.
            banner.startTurning(8000);
        }

    }
}
