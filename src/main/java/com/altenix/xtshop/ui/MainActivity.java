/*
 * Builds the four tab fragments, adds them all to one container and switches between them by
 * hiding and showing, so a hidden tab's fragment is kept rather than recreated. Before that, it
 * copies the device's last known coordinates into UserManger, where later requests read them. The
 * list of fragments and the current index are shared by initData and the radio listener.
 */
package com.altenix.xtshop.ui;

import android.location.Location;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.enter.EnterFgt;
import com.altenix.xtshop.ui.index.IndexFgt;
import com.altenix.xtshop.ui.merchant.MerchantFgt;
import com.altenix.xtshop.ui.mine.MineFgt;
import com.altenix.xtshop.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部四个标签（首页、商家、商户中心、我的），选中的标签显示对应的 Fragment，其余隐藏。
 */
public class MainActivity extends BaseAty {
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Public: IndexFgt checks it to switch to the merchant tab.
     */
    @Bind(R.id.radiobtn_cart)
    public RadioButton radiobtnCart;
    /**
     * In the order of the RadioGroup's buttons.
     */
    List<Fragment> fragments;
    /**
     * Index into fragments of the tab now shown. It starts at 0, the first tab, which is the only
     * one left visible after initData.
     */
    private int current = 0;

    @Override
    public int getLayoutId() {
        return R.layout.main_aty;
    }

    @Override
    public void initData() {
        // The merchant tab measures distances from the device's last known location; without one,
        // UserManger's fallback coordinates stay.
        Location location = MapViewAty.lastKnownLocation(this);
        if (location != null) {
            // Stored as strings by concatenation, for example 30.5 becomes "30.5".
            UserManger.setLat(location.getLatitude() + "");
            UserManger.setLng(location.getLongitude() + "");
        }
        fragments = new ArrayList<>();
        fragments.add(new IndexFgt());
        fragments.add(new MerchantFgt());
        fragments.add(new EnterFgt());
        fragments.add(new MineFgt());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added, and every one except current is hidden, in a single
        // transaction. With current at 0, only the first fragment shows.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.fl_content, fragments.get(i));
            if (i != current) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position among the group's children picks the fragment. The
                // buttons must therefore be direct children in the same order as fragments:
                // checking the third button gives index 2, the third fragment.
                int index = group.indexOfChild(group.findViewById(checkedId));
                getSupportFragmentManager().beginTransaction()
                        .hide(fragments.get(current)).show(fragments.get(index)).commit();
                // current is updated after the commit, so the next change hides the tab that is
                // shown now.
                current = index;
            }
        });
    }

    @Override
    public void requestData() {

    }
}
