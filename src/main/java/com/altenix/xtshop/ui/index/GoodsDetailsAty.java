/*
 * Activity that only inflates goods_details_aty; its data setup and request hooks do nothing.
 */
package com.altenix.xtshop.ui.index;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.BaseAty;

public class GoodsDetailsAty extends BaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.goods_details_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
