/*
 * A generic RecyclerView adapter that shows one row per element of mData, followed by one trailing
 * footer row for a load-more indicator. Subclasses pass a row layout to the constructor and bind
 * each row in onBindData. getItemViewType decides whether onCreateViewHolder inflates that layout
 * into a BaseHolder or the footer layout into a FooterViewHolder. The footer is visible only while
 * loadState is LOADING. setLoadState, setData and addData all redraw through notifyDataSetChanged.
 */
package dy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装RecyclerView的Adapter,并实现加载更多
 *
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    //类型
    public static final int TYPE_FOOTER_VIEW = 1;

    //加载状态,加载ing和加载完毕
    public static final int LOADING = 5;
    public static final int LOAD_FINISH = 6;

    /**
     * Starts as LOAD_FINISH, so the footer stays hidden until a caller reports LOADING.
     */
    private int loadState = LOAD_FINISH;//默认显示为加载完毕

    //数据源
    public List<T> mData;
    protected Context mContext;
    private int layoutResId;

    //事件
    protected onItemClickListener<T> itemClickListener;

    public BaseAdapter(Context context, int layoutResId) {
        this.mContext = context;
        this.layoutResId = layoutResId;
    }

    private View headerView;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    private View footerView;

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            View footer = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_load_more_footer, parent, false);
            return new FooterViewHolder(this, footer);
        } else {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(layoutResId, parent, false);
            return new BaseHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, final int position) {

        // Only the footer position is cast to FooterViewHolder; every other position is bound as
        // data, so mData.get runs only for positions below mData.size().
        int viewType = getItemViewType(position);
        if (viewType != TYPE_FOOTER_VIEW) {
            if (itemClickListener != null) {
                // The handler is attached only when a listener is already registered, so rows
                // bound before setItemClickListener get no click handler until they are bound
                // again.
                holder.getRootView().setOnClickListener(v -> dispatchItemClick(position, v));
            }
            onBindData(holder, mData.get(position), position);
            return;
        }
        FooterViewHolder footerHolder = (FooterViewHolder) holder;
        // A loadState other than LOADING or LOAD_FINISH leaves the footer's visibility unchanged.
        switch (loadState) {
            case LOADING:
                footerHolder.itemView.setVisibility(View.VISIBLE);
                break;
            case LOAD_FINISH:
                footerHolder.itemView.setVisibility(View.GONE);
                break;
        }
    }

    private void dispatchItemClick(int position, View v) {
        itemClickListener.onClick(v, mData.get(position), position);
    }

    public void showLoadMore() {

    }


    /**
     * 刷新加载状态
     * loadState = LOADING 表示正在加载中
     * loadState = LOAD_FINISH 表示加载完毕
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == mData) {
            return super.getItemViewType(position);
        }
        // The footer sits one past the last element. With 3 items, position 3 gives lastPosition
        // 4, which equals 3 + 1, so it returns TYPE_FOOTER_VIEW. Positions 0–2 fall through to the
        // default type 0.
        int lastPosition = position + 1;
        if (lastPosition == mData.size() + 1) {
            return TYPE_FOOTER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the footer slot, so an empty but non-null list still yields 1 row:
        // the footer alone.
        return mData == null ? 0 : mData.size() + 1;
    }

    protected abstract void onBindData(BaseHolder holder, T data, int position);

    /**
     * 初始化Adapter中的数据.
     */
    public void setData(List<T> data) {
        // The list is created once and then refilled in place, so mData is never the caller's
        // list, and later changes to the argument do not reach the adapter.
        if (null == mData) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(onItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addData(List<T> data) {
        if (data == null) {
            return;
        }
        // Appends after the existing elements and pushes the footer down; mData must already
        // exist, which means setData has been called.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class FooterViewHolder extends BaseHolder {
        final BaseAdapter adapter;
        public FooterViewHolder(BaseAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }
    }

    public interface onItemClickListener<T> {
        void onClick(View view, T t, int position);
    }
}
