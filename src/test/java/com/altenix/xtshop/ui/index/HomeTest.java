package com.altenix.xtshop.ui.index;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.altenix.xtshop.AppTest;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.ui.WebLoadAty;
import com.android.frame.view.linearlistview.LinearListView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's home tab after logging in, with helpers to read and tap what it shows. */
public abstract class HomeTest extends AppTest {

    protected MainActivity main;
    protected View home;

    /** Logs in (password 123456) and waits until the home tab shows its goods. */
    protected View openHome(String mobile) {
        main = login(mobile, "123456");
        // The first fragment of the main screen is taken as the home tab; its view is kept in home
        // for the helpers and the subclasses.
        home = main.getSupportFragmentManager().getFragments().get(0).getView();
        LinearListView goods = home.findViewById(R.id.listview);
        // Waiting for goods rows makes sure the home data has arrived before any test reads the
        // tab.
        waitUntil(() -> goods.getChildCount() > 0);
        return home;
    }

    /** Taps the row of a list or grid that shows the text. */
    protected static void tapRow(View list, String text) {
        // Only direct children are searched, and the first row whose shown text contains the text
        // is tapped, so a partial name is enough.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shown(rows.getChildAt(i)).contains(text)) {
                tap(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(text + " not in " + shown(list));
    }

    protected static void tap(View v) {
        // An adapter's item click listener fires only through performItemClick, so a row of an
        // AdapterView is clicked with its position and id.
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // Runs what the click posted on the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the web page shows its title, then checks the HTML it loaded. */
    protected static void shows(WebLoadAty web, String title, String html) {
        Toolbar bar = (Toolbar) web.findViewById(R.id.m_toolbar);
        waitUntil(() -> title.equals(String.valueOf(bar.getTitle())));
        assertEquals(html, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /** The pages of a ConvenientBanner. */
    protected static ViewPager pages(View banner) {
        // The pager is taken to be the banner's first child.
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }
}
