/*
 * Asks the user to log in again. showDialog builds an inner MaterialDialog on its first call from
 * the stored context and message, caches it in the dialog field, and later calls only reshow that
 * same instance. Either button marks the user logged out, closes every activity AppManger tracks,
 * then opens LoginAty.
 */
package com.altenix.xtshop.view;

import android.content.Context;
import android.content.Intent;

import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.xtshop.ui.login.LoginAty;
import com.altenix.xtshop.utils.UserManger;

public class ReLogin extends MaterialDialog {
    MaterialDialog dialog;
    private Context context;
    private String message;

    public ReLogin(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    public void showDialog(){
        // A reshown dialog keeps the message it was built with, even on a later call.
        if (dialog!=null){
            dialog.show();
        }else {
            dialog=   new MaterialDialog(context);
            dialog.setMDTitle("提示");
            dialog.setMDMessage(message);
            // Outside touches do not dismiss it, and cancel and confirm run identical logout
            // steps, so neither choice keeps the current session.
            dialog. setMDOnTouchOutside(false);
            dialog.setMDCancelBtnClick(new DialogBtnCallBack() {
                @Override
                public void dialogBtnOnClick() {
                    UserManger.setIsLogin(false);
                    AppManger.getInstance().killAllActivity();
                    Intent intent = new Intent();
                    // The login screen is started after killAllActivity, so it is not among the
                    // activities that call closes.
                    intent.setClass(context, LoginAty.class);
                    context.startActivity(intent);
                }
            });
            dialog.setMDConfirmBtnClick(new DialogBtnCallBack() {
                @Override
                public void dialogBtnOnClick() {
                    UserManger.setIsLogin(false);
                    AppManger.getInstance().killAllActivity();
                    Intent intent = new Intent();
                    intent.setClass(context, LoginAty.class);
                    context.startActivity(intent);
                }
            });
            dialog.show();
        }
    }
}
