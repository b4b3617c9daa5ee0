/*
 * Binds each PositionListItem into a grid cell through CommonAdapter's convert hook, writing the
 * title into the cell's text view. convert also attaches an ExpandGridItemClickListener built from
 * this adapter and the item. The OnAdapterClick callback is set through setOnClick and read back
 * through the static getOnAdapterClick.
 */
package dy.adapter;

import android.content.Context;

import dy.bean.PositionListItem;
import dy.util.ViewHolderPosition;

import java.util.List;

import unnamed.ExpandGridItemClickListener;

/**
 * 职位列表适配器
 */
public class ExpandGridAdapter extends CommonAdapter<PositionListItem> {

    /**
     * Null until setOnClick is called; getOnAdapterClick returns whatever value is set at the
     * moment it is read.
     */
    private ExpandGridAdapter.OnAdapterClick onAdapterClick;

    //供点击监听器回调
    public static ExpandGridAdapter.OnAdapterClick getOnAdapterClick(ExpandGridAdapter adapter) {
        return adapter.onAdapterClick;
    }

    public ExpandGridAdapter(Context context, List<PositionListItem> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolderPosition holder, final PositionListItem data) {
        // The text view is both the label and the click target, so a tap elsewhere in the cell
        // does not reach the listener.
        holder.setText(R.id.common_grid_item_textview,data.title);
        //add click event
        holder.getView(R.id.common_grid_item_textview).setOnClickListener(new ExpandGridItemClickListener(this,data));
    }

    public void setOnClick(ExpandGridAdapter.OnAdapterClick onClick){
        this.onAdapterClick = onClick;
    }
    public interface OnAdapterClick { void OnAdapterClick(int industryId, String name, String id); }
}
