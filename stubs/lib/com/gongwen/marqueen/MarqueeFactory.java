package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.gongwen marqueen's MarqueeFactory: makes one view per data item for a
 * SimpleMarqueeView to cycle through, and reports taps on them with the item's position.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    /**
     * The view that shows one item.
     */
    protected abstract T generateMarqueeItemView(E data);

    /**
     * Makes the item views, replacing any made before.
     */
    public void setData(List<E> datas) {
        mViews.clear();
        for (int i = 0; i < datas.size(); i++) {
            T view = generateMarqueeItemView(datas.get(i));
            final ViewHolder<T, E> holder = new ViewHolder<>(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                }
            });
            mViews.add(view);
        }
    }

    List<T> getMarqueeViews() {
        return mViews;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    /**
     * A tapped item: its position in the data list.
     */
    public static class ViewHolder<V extends View, E> {
        /**
         * Only the position is kept here; the marqueen library's ViewHolder also carries the
         * tapped view and its data item.
         */
        public int position;

        ViewHolder(int position) {
            this.position = position;
        }
    }
}
