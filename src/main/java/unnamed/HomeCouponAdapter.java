/*
 * List adapter that binds CompanyCoupon items into the home coupon row, copying each coupon's
 * price, limit_price and end_time fields into the row's three text views.
 */
package unnamed;

import android.content.Context;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.bean.CompanyCoupon;
import dy.view.dialog.HomeCouponView;

public final class HomeCouponAdapter extends BaseAdapter
{
	final HomeCouponView	view;

	public HomeCouponAdapter(HomeCouponView homeCouponView, Context context)
	{
		super(context, R.layout.item_home_coupon);
		view = homeCouponView;
	}

	public final void onBindData(BaseHolder holder, Object obj, int i)
	{
		// Each data item must be a CompanyCoupon; any other type fails the cast.
		CompanyCoupon coupon = (CompanyCoupon)obj;
		((FontTextView)holder.getView(R.id.coupon_price)).setText(coupon.price);
		((FontTextView)holder.getView(R.id.coupon_limit_price)).setText(coupon.limit_price);
		((FontTextView)holder.getView(R.id.coupon_end_time)).setText(coupon.end_time);
	}
}
