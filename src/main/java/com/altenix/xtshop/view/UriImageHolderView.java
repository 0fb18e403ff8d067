/*
 * Banner page holder that creates one SimpleDraweeView and shows the image at the given address in
 * it.
 */
package com.altenix.xtshop.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 轮播图页面：按网址显示图片
 */
public class UriImageHolderView implements Holder<String> {

    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Uses the view made in createView, so createView must run first.
        imageView.setImageURI(Uri.parse(data));
    }
}
