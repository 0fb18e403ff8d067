/*
 * Pages through a list of image URIs taken from the launching intent, one image fitted to the
 * screen per page, starting at the requested index. Each page is a new image view, created when
 * the pager asks for it and removed when the pager discards it, so only the pages the pager keeps
 * stay in memory.
 */
package com.altenix.xtshop.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.altenix.xtshop.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 查看大图：extras "pics" 的图片逐页显示，从 "position" 那一页开始。
 */
public class ShowBigImageAty extends BaseAty {
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.show_big_image_aty;
    }

    @Override
    public void initData() {
        // The caller must supply pics: getCount reads its size, and instantiateItem reads it by
        // position.
        final List<String> pics = getIntent().getStringArrayListExtra("pics");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view, so a view belongs to a page only when they
                // are the same instance.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView imageView = new SimpleDraweeView(ShowBigImageAty.this);
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setImageURI(pics.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Without a position extra, the first image shows.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void requestData() {

    }
}
