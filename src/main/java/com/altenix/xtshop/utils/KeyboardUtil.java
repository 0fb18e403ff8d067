/*
 * Number pad that types into one EditText through a KeyboardView loaded from keyboard_number. The
 * constructor wires the listener and, from API 21, stops the system keyboard showing on focus.
 * Each key press edits the text at the caret: delete removes one character before it, any other
 * key inserts the character whose code is the key's code.
 */
package com.altenix.xtshop.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.altenix.xtshop.R;

/**
 * 支付密码数字键盘：用 KeyboardView 代替系统键盘向 EditText 输入
 */
public class KeyboardUtil {

    private KeyboardView keyboardView;
    private EditText editText;

    public KeyboardUtil(KeyboardView keyboardView, Activity activity, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_number));
        keyboardView.setPreviewEnabled(false);
        // The listener field is set before this constructor body runs, so it is not null here.
        keyboardView.setOnKeyboardActionListener(listener);
        // 点击输入框时不弹出系统键盘
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The method exists only from API 21, so earlier versions skip it and focus may still
            // bring up the system keyboard.
            editText.setShowSoftInputOnFocus(false);
        }
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            // No caret gives -1, so typing then appends at the end.
            if (start < 0) {
                start = editable.length();
            }
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // At caret 0 there is nothing before it, so delete does nothing.
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            } else {
                // Inserts at the selection start without removing a selected range; a key with
                // code 48 inserts "0".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
