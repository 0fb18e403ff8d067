/*
 * Attaches IndexFgt's view fields and click handling to the views of an inflated layout. bind
 * walks a fixed sequence of resource ids. It looks each one up through the Finder and casts it to
 * the field's declared type when the fragment keeps a field for it. It gives the view a debouncing
 * click listener when the fragment handles its clicks, and every listener forwards to the single
 * target.onClick. unbind sets the same eighteen fields back to null, so it pairs with an earlier
 * bind on the same target.
 */
package com.altenix.xtshop.ui.index;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.view.GridViewForScrolview;

/**
 * T is bounded by IndexFgt, so the binder can write the fragment's package-private fields directly
 * and can also serve a subclass of it.
 */
public class IndexFgt$$ViewBinder<T extends IndexFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; after each findRequiredView the following lines
        // act on that same view before the next id overwrites it.
        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the id is
        // absent from the layout, so binding stops at the first missing id; castView likewise
        // fails with its description when the view's class does not match the field type.
        view = finder.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
        target.tvScan = finder.castView(view, R.id.tv_scan, "field 'tvScan'");
        // The debouncing listener drops any click on a debounced view that arrives before the main
        // thread runs the re-enable it posts, so a quick double tap does not start the scanner
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same onClick with the clicked view, which tells them
                // apart by getId; a new clickable id therefore needs both a listener here and a
                // case in that switch.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onClick'");
        target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Ids whose description names only a field get a cast and assignment but no listener.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
        target.simpleMarqueeView = finder.castView(view, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.simpledrawee_view1, "field 'simpledraweeView1'");
        target.simpledraweeView1 = finder.castView(view, R.id.simpledrawee_view1, "field 'simpledraweeView1'");
        view = finder.findRequiredView(source, R.id.simpledrawee_view2, "field 'simpledraweeView2'");
        target.simpledraweeView2 = finder.castView(view, R.id.simpledrawee_view2, "field 'simpledraweeView2'");
        view = finder.findRequiredView(source, R.id.simpledrawee_view3, "field 'simpledraweeView3'");
        target.simpledraweeView3 = finder.castView(view, R.id.simpledrawee_view3, "field 'simpledraweeView3'");
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
        target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
        view = finder.findRequiredView(source, R.id.iv_luxury_award, "field 'ivLuxuryAward'");
        target.ivLuxuryAward = finder.castView(view, R.id.iv_luxury_award, "field 'ivLuxuryAward'");
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
        // From here on the ids are bound for clicks only: the fragment keeps no field for them, so
        // unbind has nothing to clear for these views.
        view = finder.findRequiredView(source, R.id.rl_explain, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_message, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_good_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_activity_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_person, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order; the click listeners stay
     * attached to the views and are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvScan = null;
        target.tvPayment = null;
        target.banner = null;
        target.recyclerView = null;
        target.simpleMarqueeView = null;
        target.listview = null;
        target.simpledraweeView1 = null;
        target.simpledraweeView2 = null;
        target.simpledraweeView3 = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvIntro = null;
        target.ivLuxuryAward = null;
        target.tvSetting = null;
        target.drawerLayout = null;
        target.etSearch = null;
        target.llRight = null;
        target.gridView = null;
    }
}
