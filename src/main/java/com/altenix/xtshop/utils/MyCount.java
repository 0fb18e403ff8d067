/*
 * Drives the countdown label of a "send verification code" button: the label is disabled while the
 * timer runs and re-enabled when it ends. A null view makes both callbacks do nothing.
 */
package com.altenix.xtshop.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 */
public class MyCount extends CountDownTimer {

    private TextView tvVerify;

    public MyCount(long millisInFuture, long countDownInterval, TextView tvVerify) {
        super(millisInFuture, countDownInterval);
        this.tvVerify = tvVerify;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != tvVerify) {
            tvVerify.setEnabled(false);
            // The remaining time is shown in whole seconds. Integer division drops the remainder,
            // so 59999 ms shows as "59s".
            tvVerify.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (null != tvVerify) {
            tvVerify.setEnabled(true);
            // When the countdown ends, the label goes back to its starting text, so the user can
            // request a new code.
            tvVerify.setText("发送验证码");
        }
    }

}
