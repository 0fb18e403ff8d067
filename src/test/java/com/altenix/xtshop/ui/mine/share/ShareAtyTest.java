/*
 * Checks the share-code screen and the four share tabs after one order is created with order("2",
 * 1, "7"). The code screen must show the promotion total and a code image, and each entry must
 * open the share screen on its own tab with the expected figures.
 */
package com.altenix.xtshop.ui.mine.share;

import android.view.View;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.mine.MineTest;
import com.altenix.xtshop.ui.mine.ShareCodeAty;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareAtyTest extends MineTest {

    @Test
    public void showsCodeAndEachTab() {
        order("2", 1, "7");
        openMine();
        tap(R.id.tv_share_code);
        ShareCodeAty code = next(main, ShareCodeAty.class);
        waitUntil(() -> text(code, R.id.tv_money).equals("我在仙淘商城推广消费了12.00元"));
        assertEquals("扫描二维码注册，一起购物、分享赚佣金", text(code, R.id.tv_message));
        assertTrue(((SimpleDraweeView) code.findViewById(R.id.iv_code)).getController().toString().contains("share_1.png"));

        // entries[i] and shows[i] pair up: entry i must open page i, whose shown text contains
        // shows[i], with fields separated by |.
        int[] entries = {R.id.tv_survey, R.id.tv_vip, R.id.tv_purchase_history, R.id.tv_commission};
        String[] shows = {"团队总人数|1|会员一级返佣|0.60|会员二级返佣|0.00|代理总人数|0|充值和店铺收入合计|500.00|提现总金额|0.00|"
                + "其他收入|0.00|划账总金额|0.00|一级代理商返佣|0.00|二级代理商返佣|0.00|会员委托服务费用|0.36|", "王老板|13800000002|团队累计消费：￥12.00|个人累计消费：￥12.00|",
                "王老板|一级会员|", "王老板|13800000002|团队佣金收入：￥0.60|佣金收入：￥0.60|"};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            ShareAty aty = next(main, ShareAty.class);
            assertEquals(i, aty.viewPager.getCurrentItem());
            View page = aty.fragments.get(i).getView();
            // Copied into locals because the lambda needs effectively final values.
            String show = shows[i];
            waitUntil(() -> shown(page).contains(show));
        }
    }
}
