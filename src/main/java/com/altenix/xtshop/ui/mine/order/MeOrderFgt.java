/*
 * Lists the signed-in user's orders of one status and carries out the row actions its adapter
 * reports. Each request passes a 'what' code that onSuccess uses to tell replies apart. Code 0 is
 * the order list, which replaces the shown rows. Code 1 is a confirm-receipt or confirm-refund
 * result, which shows the server message and refetches the list. Paying an order opens
 * OrderPayAty, and onResume reloads the list when the user comes back.
 */
package com.altenix.xtshop.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.MeOrderAdapter;
import com.altenix.xtshop.bean.MeOrderBean;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.ui.cart.OrderPayAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的订单
 * description：一个订单分页，参数 "type" 0 全部, 1 待发货, 2 待收货, 3 待退款
 */
public class MeOrderFgt extends BaseFgt implements MeOrderAdapter.OnAddClickListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Sent as the status filter of every order request; initData overwrites it with the "type"
     * argument.
     */
    private String type = "0";
    List<MeOrderBean> list;
    MeOrderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_order_fgt;
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle, or this call throws.
        type = getArguments().getString("type");
        list = new ArrayList<>();
        // The list passed to the adapter here is the one onSuccess later refills in place.
        adapter = new MeOrderAdapter(R.layout.me_order_item, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10f))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
    }

    @Override
    public void requestData() {
        // The loading view is shown only for this request; the onResume reload and the reload
        // after an action fetch without it.
        showLoadingContentDialog();
        new Users().order(UserManger.getId(), type, this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on return, so an order paid or viewed elsewhere shows its new state.
        new Users().order(UserManger.getId(), type, this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Button actions from the adapter: "1" 确认收货, "2" 确认退款, "3" 立即支付.
     */
    @Override
    public void onItemClick(MeOrderBean item, String type) {
        switch (type) {
            case "1":
                showLoadingDialog("");
                // Confirm calls identify the order by its order number, and their reply, code 1,
                // leads to a toast and a list reload.
                new Users().confirm(UserManger.getId(), item.getOrder_sn(), this, 1);
                break;
            case "2":
                showLoadingDialog("");
                new Users().confirmRerund(UserManger.getId(), item.getOrder_sn(), this, 1);
                break;
            case "3":
                Bundle bundle = new Bundle();
                // The payment screen receives the order id under "id", not the order number.
                bundle.putString("id", item.getId());
                startActivity(OrderPayAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing and refilling keeps the same list object that was given to the adapter
                // in initData.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MeOrderBean.class));
                adapter.setNewData(list);
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Users().order(UserManger.getId(), type, this, 0);
                break;
        }
        // Runs after the switch for every reply code, so the base handling follows the list
        // update.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows the message from the reply in a ReLogin dialog.
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
