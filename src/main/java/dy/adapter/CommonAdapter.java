package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dy.util.ViewHolderPosition;

import java.util.List;

/**
 * 通用列表适配器:每行用 layoutId 布局,子类在 convert 中绑定数据
 */
public abstract class CommonAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder inflates the row once and is found again through the recycled row.
        ViewHolderPosition holder = ViewHolderPosition.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolderPosition holder, T item);
}
