package dy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import dy.bean.CompanyCoupon;

/**
 * 选择优惠券列表适配器:单选,点一行即选中该券
 */
public class UseCouponAdapter extends BaseAdapter<CompanyCoupon> {

    /**
     * -1 while no coupon is picked.
     */
    private int selectedPosition = -1;

    public UseCouponAdapter(Context context) {
        super(context, R.layout.item_use_coupon);
    }

    @Override
    protected void onBindData(BaseHolder holder, final CompanyCoupon data, final int position) {
        ((TextView) holder.getView(R.id.use_coupon_price)).setText(data.price);
        ((TextView) holder.getView(R.id.use_coupon_limit_price)).setText(data.limit_price);
        ((TextView) holder.getView(R.id.use_coupon_end_time)).setText(data.end_time);
        ((CheckBox) holder.getView(R.id.use_coupon_check)).setChecked(position == selectedPosition);
        // Replaces the root listener the base class sets, so a click marks the row before the
        // listener hears of it.
        holder.getRootView().setOnClickListener(view -> selectItem(position, data, view));
    }

    private void selectItem(int position, CompanyCoupon data, View view) {
        selectedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onClick(view, data, position);
        }
        notifyDataSetChanged();
    }

    /**
     * 取消选中(选择"不需要"时)
     */
    public void clearAllSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
