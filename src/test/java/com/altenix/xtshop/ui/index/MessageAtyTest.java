/*
 * Checks the message list opened from the home tab and the pages it leads to, against a test
 * server whose store is edited before or during each test. One test adds an article for another
 * user and expects the list to show only the four other titles. It then opens one message and the
 * usage explanation page. The other test removes an article after the list has loaded, so opening
 * it meets the server's not-found reply.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.WebLoadAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MessageAtyTest extends HomeTest {

    @Test
    public void messagesOpenTheirPagesAndExplainShowsSystemInfo() {
        // The article belongs to user 3, so the later list check shows that user 1 does not see
        // another user's messages.
        JSONObject other = new JSONObject();
        other.put("uid", "3");
        other.put("title", "李四的消息");
        other.put("content", "<p>只给李四</p>");
        other.put("create_time", "2018-01-06 10:00:00");
        other.put("first", "0");
        server.store().insert("articles", other);
        openHome("13800000001");
        tap(home.findViewById(R.id.tv_message));
        MessageAty messages = next(main, MessageAty.class);
        waitUntil(() -> shown(messages.findViewById(R.id.listview))
                .equals("欢迎加入|商家入驻火热进行中|分享好友，佣金拿不停|新用户注册即送好礼|"));
        tapRow(messages.findViewById(R.id.listview), "欢迎加入");
        // The welcome page's HTML carries the logged-in user's name, which ties the article body
        // to the account.
        shows(next(messages, WebLoadAty.class), "欢迎加入", "<p>张三，欢迎您成为我们的会员！</p>");

        tap(home.findViewById(R.id.rl_explain));
        shows(next(main, WebLoadAty.class), "使用说明",
                "<h3>使用说明</h3><p>首页可搜索商品、扫码付款、查看消息；“我的”中可充值、提现、查看订单。</p>");
    }

    @Test
    public void removedArticleShowsTheServersMessage() {
        openHome("13800000001");
        tap(home.findViewById(R.id.tv_message));
        MessageAty messages = next(main, MessageAty.class);
        waitUntil(() -> shown(messages.findViewById(R.id.listview)).contains("商家入驻火热进行中"));
        // The removal happens only once the title is listed, so the row can still be tapped while
        // the server no longer has article 3.
        server.store().table("articles").remove(server.store().byId("articles", "3"));
        tapRow(messages.findViewById(R.id.listview), "商家入驻火热进行中");
        WebLoadAty web = next(messages, WebLoadAty.class);
        waitForToast("文章不存在");
        // The page opens, but its toolbar title stays empty because no article data arrived.
        assertEquals("", String.valueOf(((Toolbar) web.findViewById(R.id.m_toolbar)).getTitle()));
    }
}
