package com.android.frame.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of one CommonAdapter row: inflates the row once, keeps itself in the row's tag and
 * caches the views looked up in it.
 */
public class ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent supplies layout params, but the row is not attached here.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads the holder back from this tag, so the row's tag must not be used for anything
        // else.
        mConvertView.setTag(this);
    }

    /** The holder of a recycled row, or a new one when there is none. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled row's layoutId is not checked, so every row of one adapter must share a
        // layout.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id caches as null and is looked up again next time.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // An unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public ViewHolder setTextViewText(int viewId, String text) {
        // An id missing from the row gives a null view here.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Loads the url into a SimpleDraweeView. */
    public ViewHolder setImageByUrl(int viewId, String url) {
        SimpleDraweeView view = getView(viewId);
        view.setImageURI(url);
        return this;
    }
}
