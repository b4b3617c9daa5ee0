package com.peldavik.base.ui.view.marquee;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.MarqueeItemClickListener;

/**
 * 跑马灯条目工厂: makes one view per data item for a MarqueeView. Each view carries its
 * ViewHolder as tag, and a tap on it goes to the OnItemClickListener.
 */
public abstract class MarqueeFactory<T extends View, E> {

    private final List<T> marqueeViews = new ArrayList<T>();
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeFactory(List<E> datas, OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        for (int i = 0; i < datas.size(); i++) {
            E data = datas.get(i);
            T view = generateMarqueeItemView(data);
            view.setTag(new ViewHolder<T, E>(view, data, i));
            view.setOnClickListener(new MarqueeItemClickListener(this));
            marqueeViews.add(view);
        }
    }

    /**
     * The view that shows one item.
     */
    protected abstract T generateMarqueeItemView(E data);

    public List<T> getMarqueeViews() {
        return marqueeViews;
    }

    @SuppressWarnings("rawtypes")
    public static OnItemClickListener getOnItemClickListener(MarqueeFactory factory) {
        return factory.onItemClickListener;
    }

    /**
     * 条目: the view of an item, its data and its position.
     */
    public static class ViewHolder<V extends View, D> {
        public final V view;
        public final D data;
        public final int position;

        public ViewHolder(V view, D data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }

    public interface OnItemClickListener<V extends View, D> {
        void onItemClickListener(ViewHolder<V, D> holder);
    }
}
