/*
 * Hosts a code-capture fragment in a container and returns the first decode outcome to the caller
 * as an activity result, then closes. Success passes the decoded text and failure passes an empty
 * string. Both go through back, which always sets RESULT_OK, so the caller must read the
 * RESULT_TYPE extra to tell the two apart.
 */
package com.altenix.xtshop.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.xtshop.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫一扫：返回 result_type（成功/失败）和 result_string（扫描到的文字）。
 */
public class IndexZXIngAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.index_zxing_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "扫一扫");
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                back(CodeUtils.RESULT_SUCCESS, result);
            }

            @Override
            public void onAnalyzeFailed() {
                // On failure RESULT_STRING still carries a string, an empty one, never null.
                back(CodeUtils.RESULT_FAILED, "");
            }
        });
        // replace leaves only the capture fragment in fl_my_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void requestData() {

    }

    private void back(int type, String result) {
        Intent intent = new Intent();
        intent.putExtra(CodeUtils.RESULT_TYPE, type);
        intent.putExtra(CodeUtils.RESULT_STRING, result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
