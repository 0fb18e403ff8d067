/*
 * Every screen's base: onCreate sets the layout from getLayoutId, binds the views, registers with
 * AppManger, then calls initData and requestData in that order, and onDestroy undoes these in
 * reverse. The class is the HttpListener of its own requests. Each callback first hides the
 * content spinner and the loading dialog, and the error paths then show a toast. A subclass
 * override that skips super leaves the loading views showing.
 */
package com.android.frame.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.frame.R;
import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;

import butterknife.ButterKnife;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of every screen: sets the layout, binds the views, registers with AppManger, then runs
 * initData and requestData. Every request callback closes the loading view and loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpListener, View.OnClickListener {

    private ProgressBar loadingContent;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Runs after the views are bound. */
    public abstract void initData();

    /** Runs after initData. */
    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes before initData so the bound fields are set when subclasses use them.
        ButterKnife.bind(this);
        AppManger.getInstance().addActivity(this);
        initData();
        requestData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, since a dialog still showing on a
        // destroyed activity leaks its window.
        dismissLoadingDialog();
        AppManger.getInstance().removeActivity(this);
        // Unbinding after the dialog close and deregistration clears the bound view fields before
        // the base destroy runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /** Sets the toolbar's title and a back arrow that finishes the screen. */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Shows a spinner over the content while the first load runs. */
    public void showLoadingContent() {
        // The spinner is made once, added centered over android.R.id.content, and then only shown
        // or hidden.
        if (loadingContent == null) {
            loadingContent = new ProgressBar(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(loadingContent,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingContent.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingContent() {
        if (loadingContent != null) {
            loadingContent.setVisibility(View.GONE);
        }
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Touching outside does not close the dialog; only dismissLoadingDialog or the back
            // key does.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Skips a dialog never made or already closed, so it can be called on every callback.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // Null extras start the screen with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Empty so screens that register no click handling need not override it.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingContent();
        dismissLoadingDialog();
    }

    @Override
    public void onError(String error, Call call, Response response, int id) {
        dismissLoadingContent();
        dismissLoadingDialog();
        // The error body is a reply envelope here, so its message is shown as the toast.
        showToast(AppJsonUtil.getResultInfo(error).getMessage());
    }

    @Override
    public void onFailure(Call call, int id) {
        dismissLoadingContent();
        dismissLoadingDialog();
        showToast("网络连接失败");
    }

    @Override
    public void onParseFail() {
        dismissLoadingContent();
        dismissLoadingDialog();
        showToast("数据解析失败");
    }

    /** Screens that handle a lost session override this; the default only tells the user. */
    @Override
    public void Downline(String result) {
        // Closes the loading views like every other callback before showing the reply's message.
        dismissLoadingContent();
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }
}
