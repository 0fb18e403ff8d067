package com.android.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.R;

/**
 * Quantity picker: minus, count, plus. The layout comes from setLayoutId and must hold
 * btn_number_sub, tv_number and btn_number_add. Plus and minus report the new count; setNum
 * does not.
 */
public abstract class SelectNumberButtonBase extends LinearLayout implements View.OnClickListener {

    private TextView tvNumber;
    private int number = 1;
    private int minNumber = 0;
    private NumberButtonListener listener;

    public SelectNumberButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setLayoutId runs inside this constructor, before the subclass's fields are set, so it
        // must not depend on them.
        LayoutInflater.from(context).inflate(setLayoutId(), this, true);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        // Both buttons go to onClick, which treats any id other than btn_number_sub as plus.
        findViewById(R.id.btn_number_sub).setOnClickListener(this);
        findViewById(R.id.btn_number_add).setOnClickListener(this);
        tvNumber.setText(String.valueOf(number));
    }

    /** Layout of the picker. */
    public abstract int setLayoutId();

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public void setNumberButtonListener(NumberButtonListener listener) {
        this.listener = listener;
    }

    /** Shows the count without calling the listener. */
    public void setNum(String num) {
        // Throws NumberFormatException for text that is not an integer. minNumber is not applied
        // here.
        number = Integer.parseInt(num);
        tvNumber.setText(num);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_number_sub) {
            // Minus does nothing once the count is at or below minNumber (0 by default). Plus has
            // no upper bound.
            if (number <= minNumber) {
                return;
            }
            number--;
        } else {
            number++;
        }
        tvNumber.setText(String.valueOf(number));
        listener.btnNumber(String.valueOf(number));
    }

    public interface NumberButtonListener {
        void btnNumber(String num);
    }
}
