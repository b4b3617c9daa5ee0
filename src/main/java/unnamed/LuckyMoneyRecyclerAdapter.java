/*
 * Shows the order list in a RecyclerView. Each item gets one row layout, whose view holder caches
 * the logo, name and distance views. Binding fills those views from the order at that position,
 * using the activity's shared image loader and display options.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dy.bean.OrderData;
import dy.dz.LuckyMoneyActivity;

import java.util.ArrayList;

public final class LuckyMoneyRecyclerAdapter extends RecyclerView.Adapter {

    final LuckyMoneyActivity activity;
    /**
     * This is the caller's list, not a copy, so later changes to it appear only once the adapter
     * is notified.
     */
    private ArrayList<OrderData> orders;

    // 绑定订单数据
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LuckyMoneyViewHolder holder = (LuckyMoneyViewHolder) viewHolder;
        LuckyMoneyActivity.getImageLoader(this.activity).displayImage(this.orders.get(position).logo, holder.logoView, LuckyMoneyActivity.getDisplayOptions(this.activity));
        holder.nameView.setText(this.orders.get(position).true_name);
        holder.distanceView.setText(this.orders.get(position).dist);
    }

    // 初始化adapter
    public LuckyMoneyRecyclerAdapter(LuckyMoneyActivity luckyMoneyAct, ArrayList orderList) {
        this.activity = luckyMoneyAct;
        this.orders = orderList;
    }

    // 序列的长度
    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    // 加载布局并创建ViewHolder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_marker_luckymoney, parent, false);
        return new LuckyMoneyViewHolder(itemView);
    }

}
