package com.android.frame.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;

import butterknife.ButterKnife;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of every fragment: inflates the layout, binds the views, then runs initData and
 * requestData; onUserVisible runs each time the hidden fragment is shown again. Every request
 * callback closes the loading dialog.
 */
public abstract class BaseFragment extends Fragment implements HttpListener, View.OnClickListener {

    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Runs after the views are bound. */
    public abstract void initData();

    /** Runs after initData. */
    public abstract void requestData();

    /** Runs when the fragment becomes visible again after its first load. */
    public abstract void onUserVisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated but not attached; the FragmentManager attaches it.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        // requestData runs before the view is returned, but replies arrive on later main-thread
        // messages, by which time getView is set.
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before unbinding. After this, getView is null and HttpUtils drops
        // replies.
        dismissLoadingDialog();
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show and hide, never on the first add, so the first
        // display does not call onUserVisible.
        if (!hidden) {
            onUserVisible();
        }
    }

    public void showLoadingContentDialog() {
        // Shows the loading dialog with an empty message.
        showLoadingDialog("");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            // Needs the fragment attached, because getActivity() is null otherwise; the same holds
            // for showToast.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult. */
    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Overrides call super so the dialog closes on every result.
        dismissLoadingDialog();
    }

    @Override
    public void onError(String error, Call call, Response response, int id) {
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(error).getMessage());
    }

    @Override
    public void onFailure(Call call, int id) {
        dismissLoadingDialog();
        showToast("网络连接失败");
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
        showToast("数据解析失败");
    }

    /** Screens that handle a lost session override this; the default only tells the user. */
    @Override
    public void Downline(String result) {
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }
}
