/*
 * Drives a shop home screen: a category grid, banner carousel, goods list, scrolling headline
 * marquee, recommended goods grid, search box, and a side drawer holding the user's avatar, name
 * and intro. initData creates the empty lists, adapters and item-click handlers once. requestData
 * and onUserVisible then send the index request with what set to 0, and onSuccess refills those
 * same lists in place, notifies the adapters and rebuilds the banner and marquee from the parsed
 * IndexInfo. A scan started with request code 2000 returns through onActivityResult, where the QR
 * text is parsed as JSON and handed to the payment screen. onSuccess depends on initData having
 * run, since it clears lists it never creates.
 */
package com.altenix.xtshop.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.IndexClassifyAdapter;
import com.altenix.xtshop.adapter.IndexGoodAdapter;
import com.altenix.xtshop.adapter.IndexJingAdapter;
import com.altenix.xtshop.bean.IndexInfo;
import com.altenix.xtshop.http.Index;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.ui.IndexZXIngAty;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.ui.ScanPayAty;
import com.altenix.xtshop.ui.WebLoadAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;
import com.altenix.xtshop.ui.mine.person.PersonalInformationAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.GridViewForScrolview;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.view.UriImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexFgt extends BaseFgt {
    @Bind(R.id.tv_scan)
    TextView tvScan;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    @Bind(R.id.listview)
    LinearListView listview;
    @Bind(R.id.simpledrawee_view1)
    SimpleDraweeView simpledraweeView1;
    @Bind(R.id.simpledrawee_view2)
    SimpleDraweeView simpledraweeView2;
    @Bind(R.id.simpledrawee_view3)
    SimpleDraweeView simpledraweeView3;
    @Bind(R.id.iv_user_head)
    SimpleDraweeView ivUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.iv_luxury_award)
    SimpleDraweeView ivLuxuryAward;
    @Bind(R.id.tv_setting)
    TextView tvSetting;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.grid_view)
    GridViewForScrolview gridView;
    /**
     * The adapters are built over the lists declared after them; onSuccess clears and refills
     * those lists in place rather than replacing them, then notifies the adapters.
     */
    IndexClassifyAdapter classifyAdapter;
    IndexGoodAdapter goodAdapter;
    IndexJingAdapter jingAdapter;
    List<IndexInfo.ClassifyBean> list;
    List<IndexInfo.GoodsBean> goodList;
    /**
     * Titles shown by the marquee, rebuilt from indexInfo on each index response.
     */
    List<String> first_list;
    List<IndexInfo.TjGoodsBean> jingList;
    NiftyDialogBuilder dialog;
    List<SimpleDraweeView> simpleDraweeViews;
    IndexInfo indexInfo;
    /**
     * Static, so it is shared across fragment instances; onResume consumes it, switching
     * MainActivity to the cart tab once and resetting it to false.
     */
    public static boolean is_more = false;
    MainActivity activity;

    private String qrcode = "";

    @Override
    public int getLayoutId() {
        return R.layout.index_fgt;
    }

    /**
     * Single click entry for the ids in the OnClick list, dispatched by view id; each case starts
     * another screen through BaseFgt's startActivity helpers, passing either null or a Bundle of
     * string extras.
     */
    @Override
    @OnClick({R.id.tv_message, R.id.rl_explain, R.id.tv_setting, R.id.tv_scan, R.id.tv_payment, R.id.tv_good_more, R.id.tv_activity_more, R.id.ll_person, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_message://消息
                startActivity(MessageAty.class, null);
                break;
            case R.id.rl_explain://使用说明
                // This entry passes type "1" with an empty id, whereas the marquee opens the same
                // screen with only an id.
                Bundle b = new Bundle();
                b.putString("type", "1");
                b.putString("id", "");
                startActivity(WebLoadAty.class, b);
                break;
            case R.id.tv_setting://设置
                startActivity(PersonalInformationAty.class, null);
                // The drawer is closed after launching settings, so it is already shut when the
                // user comes back.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_scan://扫一扫
                startActivityForResult(IndexZXIngAty.class, null, 2000);//这个需要在onActivityResult接收二维码扫描的数据
                break;
            case R.id.tv_payment://收款
                startActivity(CodeReceiptAty.class, null);
                break;
            case R.id.tv_good_more://商品更多
            // tv_good_more falls through to tv_more, so both open the goods list with type "1".
            case R.id.tv_more://更多
                Bundle more = new Bundle();
                more.putString("type", "1");
                startActivity(GoodListAty.class, more);
                break;
            case R.id.tv_activity_more://更多（活动列表）
                startActivity(MessageAty.class, null);
                break;
        }
    }


    /**
     * Builds each list and its adapter before any data arrives and hooks every item click to read
     * from that same list by position at click time, so clicks follow the latest refill.
     */
    @Override
    public void initData() {
        jingList = new ArrayList<>();
        // Kept for onResume, which reaches MainActivity's cart radio button; the cast throws
        // ClassCastException if the fragment is hosted by any other activity.
        activity = (MainActivity) getActivity();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // A light_status of "0" selects the gray badge and any other value the coloured one; it is
        // read once here and not refreshed on resume.
        if (UserManger.getUserInfo().getLight_status().equals("0")) {
            ivLuxuryAward.setBackgroundResource(R.drawable.imgv_mine_type_gray);
        } else {
            ivLuxuryAward.setBackgroundResource(R.drawable.imgv_mine_type_colours);
        }
        list = new ArrayList<>();
        // The classify adapter starts over the empty list; with the four-column grid below, eight
        // categories lay out as two rows of four.
        classifyAdapter = new IndexClassifyAdapter(R.layout.index_classify_item, list);
        //setLayoutManager决定RecyclerView的布局方式
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        //setAdapter设置适配器
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category whose id is "0" opens MoreAty instead of a filtered goods list; any
                // other id is passed to GoodListAty as "id".
                if (list.get(position).getId().equals("0")) {
                    startActivity(MoreAty.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(GoodListAty.class, bundle);
                }
            }
        });

        goodList = new ArrayList<>();
        goodAdapter = new IndexGoodAdapter(getActivity(), goodList, R.layout.index_goods_item);
        listview.setAdapter(goodAdapter);
        listview.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", goodList.get(position).getId());
                startActivity(GoodMessageAty.class, bundle);
            }
        });
        first_list = new ArrayList<>();
        simpleDraweeViews = new ArrayList<>();
        simpleDraweeViews.add(simpledraweeView1);
        simpleDraweeViews.add(simpledraweeView2);
        simpleDraweeViews.add(simpledraweeView3);
        //确保点击软键盘上的搜索操作能够执行到搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Blank input shows a toast, while a
                // non-empty query goes to GoodListAty under "search" and the box is cleared so it
                // is empty on return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    String search = etSearch.getText().toString();
                    if (TextUtils.isEmpty(search)) {
                        showToast("请输入商品名称搜索");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("search", search);
                        startActivity(GoodListAty.class, bundle);
                        etSearch.setText("");
                    }
                }
                return false;
            }
        });
        jingAdapter = new IndexJingAdapter(getActivity(), jingList, R.layout.index_jing_item);
        gridView.setAdapter(jingAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", jingList.get(position).getId());
                startActivity(GoodMessageAty.class, bundle);
            }
        });
    }

    /**
     * The first load shows a loading dialog before the request; the response arrives in onSuccess
     * with what 0.
     */
    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Index().index(this, 0);
    }


    /**
     * Refetches the index without a loading dialog each time the fragment becomes visible, and
     * redraws the drawer's user fields from UserManger.
     */
    @Override
    public void onUserVisible() {
        new Index().index(this, 0);
        ivUserHead.setImageURI(UserManger.getUserInfo().getAvatar());
        tvUserName.setText(UserManger.getUserInfo().getUsername());
        tvIntro.setText(UserManger.getUserInfo().getIntro());

    }

    /**
     * Refreshes the drawer user fields from UserManger whenever the fragment resumes, for example
     * after returning from the settings screen, and consumes the static is_more flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (is_more) {
            activity.radiobtnCart.setChecked(true);
            is_more = false;
        }
        ivUserHead.setImageURI(UserManger.getUserInfo().getAvatar());
        tvUserName.setText(UserManger.getUserInfo().getUsername());
        tvIntro.setText(UserManger.getUserInfo().getIntro());
    }

    /**
     * Handles only request code 2000. A null Intent or null extras is ignored without a message, a
     * RESULT_FAILED decode shows a toast, and a successful decode is parsed below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                        String result = bundle.getString(CodeUtils.RESULT_STRING);
                        try {
                            // Payload must be JSON with "uid" and "title"; other text, or a missing
                            // key, throws JSONException and the user is told the code can't be read.
                            JSONObject object = new JSONObject(result);
                            String uid = object.getString("uid");
                            String title = object.getString("title");
                            String money;
                            // money is optional and defaults to "0"; for example
                            // {"uid":"7","title":"Shop"} opens ScanPayAty with uid "7", title
                            // "Shop" and money "0".
                            if (object.has("money")) {
                                money = object.getString("money");
                            } else {
                                money = "0";
                            }
                            // A uid key that is present but empty shows the raw scanned text as a
                            // toast instead of opening payment.
                            if (TextUtils.isEmpty(uid)) {
                                showToast(result);
                            } else {
                                Bundle code = new Bundle();
                                code.putString("uid", uid);
                                code.putString("title", title);
                                code.putString("money", money);
                                startActivity(ScanPayAty.class, code);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("解析二维码失败");
                        }
                    } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                        showToast("解析二维码失败");
                    }
                }
            }


        }
    }

    /**
     * A what of 0 is the index response and rebuilds every section, and a what of 1 stores a
     * qrCode string; the base onSuccess runs afterwards for these and for any other value.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                indexInfo = AppJsonUtil.getObject(result, IndexInfo.class);
                list.clear();
                list.addAll(indexInfo.getClassify());
                classifyAdapter.setNewData(list);
                setBanner();
                goodList.clear();
                goodList.addAll(indexInfo.getGoods());
                goodAdapter.notifyDataSetChanged();
                first_list.clear();
                for (int i = 0; i < indexInfo.getFirst_list().size(); i++) {
                    first_list.add(indexInfo.getFirst_list().get(i).getTitle());
                }
                // A new factory is built on each response and replaces the previous one on the
                // view, and flipping then restarts with the new titles.
                final SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
                marqueeFactory.setData(first_list);
                simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                simpleMarqueeView.startFlipping();
                // The listener reads the indexInfo field only when tapped, so after a later
                // response it resolves against that newer data.
                marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView, String>() {
                    @Override
                    public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
                        Bundle bundle = new Bundle();
                        // holder.position indexes indexInfo's first_list directly; this matches
                        // the marquee because the titles were copied from that list in the same
                        // order.
                        bundle.putString("id", indexInfo.getFirst_list().get(holder.position).getId());
                        startActivity(WebLoadAty.class, bundle);
                    }
                });
                jingList.clear();
                jingList.addAll(indexInfo.getTj_goods());
                jingAdapter.notifyDataSetChanged();
                break;
            case 1:
                qrcode = AppJsonUtil.getString(result, "qrCode");
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Shows a ReLogin dialog carrying the message parsed from the result.
     */
    @Override
    public void Downline(String result) {
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * Rebuilds the carousel from indexInfo's banner list, with a fresh holder per page, centred
     * two-drawable indicators and a click listener that does nothing. An empty list leaves the
     * banner as it was and does not start turning.
     */
    private void setBanner() {
        if (!Toolkit.listIsEmpty(indexInfo.getBanner())) {
            banner.setPages(new CBViewHolderCreator<UriImageHolderView>() {
                @Override
                public UriImageHolderView createHolder() {
                    return new UriImageHolderView();
                }
            }, indexInfo.getBanner())
                    .setPageIndicator(new int[]{R.drawable.shape_circle_white, R.drawable.shape_circle_red}, 0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
            //开始自动轮播,间隔8秒
            banner.startTurning(8000);
        }
    }


}
