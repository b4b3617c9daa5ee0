/*
 * Binds each row of the coupon list, showing a CompanyCoupon's expiry day, price and limit price.
 */
package unnamed;

import android.content.Context;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.bean.CompanyCoupon;
import dy.fragment.CouponFragment;

public final class CouponListAdapter extends BaseAdapter {
    final CouponFragment fragment;

    public CouponListAdapter(CouponFragment couponFragment, Context context) {
        super(context, R.layout.coupon_list_item);
        fragment=couponFragment;
    }

    @Override
    public final void onBindData(BaseHolder baseHolder, Object o, int position) {
        // Items are cast unchecked, so only CompanyCoupon objects may be given. The end time is
        // cut at its first space, so "A B" shows "A" plus the fixed suffix, and a value with no
        // space is shown whole.
        CompanyCoupon coupon = (CompanyCoupon) o;
        ((FontTextView) baseHolder.getView(R.id.tv_time_limited)).setText(coupon.end_time.split(" ")[0] + "到期");
        ((FontTextView) baseHolder.getView(R.id.coupon_price)).setText(coupon.price);
        ((FontTextView) baseHolder.getView(R.id.coupon_condition)).setText(coupon.limit_price);
    }
}
