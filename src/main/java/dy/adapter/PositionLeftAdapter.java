/*
 * A category list that highlights one selected row with the logo color and a visible indicator
 * line, and shows the other rows in the plain color. A click on a row moves the selection there,
 * forwards the click to the registered onItemClickListener, and redraws every row. Loading new
 * data resets the selection to the first row.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.bean.PositionListData;

import java.util.List;

/**
 * 左侧分类列表适配器
 */
public class PositionLeftAdapter extends BaseAdapter<PositionListData> {


    private int selectedPosition = 0;


    public PositionLeftAdapter(Context context) {
        super(context, R.layout.adapter_item_position);
    }

    @Override
    protected void onBindData(BaseHolder holder, final PositionListData data, final int position) {
        FontTextView nameView = holder.getView(R.id.adapter_industry_label);
        View bottomLine = holder.getView(R.id.indicator_line);
        if (position == selectedPosition) {
            nameView.setTextColor(mContext.getResources().getColor(R.color.logo_color));
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
            nameView.setTextColor(mContext.getResources().getColor(R.color.random1));
        }

        nameView.setText(data.title);
        // This replaces the root listener that the base onBindViewHolder set, so every click goes
        // through selectItem, which updates the highlight and then calls itemClickListener.
        holder.getRootView().setOnClickListener(view -> selectItem(position,data,view));
    }

    private void selectItem(int position, PositionListData data, View view) {
        selectedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onClick(view, data, position);
        }
        // A full redraw is needed because the row that was highlighted before must lose its
        // highlight too.
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<PositionListData> data) {
        super.setData(data);
        // Reset after the base setData has redrawn the rows, so an earlier selection index is not
        // kept for the new data.
        selectedPosition = 0;
    }

}
