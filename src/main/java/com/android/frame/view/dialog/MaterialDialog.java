/*
 * Builds its content from frame_material_dialog in the constructor, so the title and message
 * setters work both before and after show(). A button dismisses the dialog before running its
 * callback, so the callback may open another dialog or finish the screen. Set both callbacks
 * before the dialog is shown, because a button runs whatever is in its field when it is clicked.
 */
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.frame.R;

/**
 * Prompt with a title, a message and cancel / confirm buttons; each button closes the dialog
 * and then runs its callback.
 */
public class MaterialDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvMessage;
    /**
     * Each stays null until its setter runs and is read only when its button is clicked.
     */
    private DialogBtnCallBack cancelCallBack;
    private DialogBtnCallBack confirmCallBack;

    public MaterialDialog(Context context) {
        super(context);
        // Android accepts a window feature only before content is set, so this call must stay
        // above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_material_dialog);
        tvTitle = (TextView) findViewById(R.id.frame_md_title);
        tvMessage = (TextView) findViewById(R.id.frame_md_message);
        findViewById(R.id.frame_md_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cancelCallBack.dialogBtnOnClick();
            }
        });
        findViewById(R.id.frame_md_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                confirmCallBack.dialogBtnOnClick();
            }
        });
    }

    public void setMDTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMDMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * With true, a tap outside closes the dialog without running either button callback.
     */
    public void setMDOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setMDCancelBtnClick(DialogBtnCallBack callBack) {
        cancelCallBack = callBack;
    }

    public void setMDConfirmBtnClick(DialogBtnCallBack callBack) {
        confirmCallBack = callBack;
    }

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }
}
