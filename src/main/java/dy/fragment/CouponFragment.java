package dy.fragment;

import android.os.Bundle;

import dy.adapter.BaseAdapter;
import dy.api.Api;
import dy.bean.CompanyCoupon;
import dy.bean.JobListResponse;

import io.reactivex.Observable;

import unnamed.CouponListAdapter;

/**
 * 优惠券列表
 * <p>
 * One tab of the coupon screen: type 0 lists the store's coupons that can still be used, type 1
 * the used ones.
 */
public class CouponFragment extends BaseRefreshFragment<CompanyCoupon> {

    private int couponType;

    public static CouponFragment newInstance(int couponType) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("couponType", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        couponType = getArguments() != null ? getArguments().getInt("couponType") : 0;
    }

    @Override
    protected Observable<JobListResponse<CompanyCoupon>> createRequest() {
        return Api.getInstance().getCompanyCoupon(couponType, 1, null);
    }

    @Override
    protected BaseAdapter<CompanyCoupon> createAdapter() {
        return new CouponListAdapter(this, context);
    }

    @Override
    protected String emptyHint() {
        return couponType == 0 ? "暂无可使用的优惠券" : "暂无已使用的优惠券";
    }
}
