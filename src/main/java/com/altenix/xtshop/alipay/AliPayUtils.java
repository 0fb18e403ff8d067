/*
 * Runs an Alipay payment off the main thread and reports the outcome to a callback. pay() starts
 * the worker thread; run() opens a PayTask on the top activity, pays with the stored order string
 * and posts the raw result string to the handler. handleMessage parses it with PayResult and calls
 * onComplete for status "9000", onProcessing for "8000" and onFailure for anything else, skipping
 * the call when the callback is null.
 */
package com.altenix.xtshop.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.android.frame.util.AppManger;
import com.orhanobut.logger.Logger;

/**
 * 支付宝支付实现
 */
public class AliPayUtils implements Handler.Callback, Runnable {

    private final int WHAT = 35;

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, so build it
     * on the main thread; a thread without a Looper throws here.
     */
    private Handler handler = new Handler(this);

    /**
     * A Thread can be started only once, so a second pay() on the same instance throws
     * IllegalThreadStateException; create a new instance for each payment.
     */
    private Thread thread = new Thread(this);

    private String orderInfo;

    public AliPayUtils(String orderInfo, AliPayCallBack payCallBack) {
        this.orderInfo = orderInfo;
        this.payCallBack = payCallBack;
    }

    private AliPayCallBack payCallBack;

    public void pay() {
        thread.start();
    }

    @Override
    public void run() {

        PayTask alipay = new PayTask(AppManger.getInstance().getTopActivity());
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo, true);
        Log.i("Alipay", "result = " + result);
        Logger.i("支付签名信息" + result);
        Message msg = new Message();
        msg.what = WHAT;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                Log.e("resultStatus", resultStatus);

                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (payCallBack != null) {
                        payCallBack.onComplete();
                    }
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准
                    if (TextUtils.equals(resultStatus, "8000")) {
                        if (payCallBack != null) {
                            payCallBack.onProcessing();
                        }
                    } else {
                        if (payCallBack != null) {
                            payCallBack.onFailure();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }


    public interface AliPayCallBack {
        void onComplete();

        void onProcessing();

        void onFailure();
    }

}
