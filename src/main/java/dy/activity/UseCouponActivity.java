/*
 * Loads the company's coupons for the payment type passed in the "pay" extra, lists them, and lets
 * the user pick one or choose none, then returns that choice to the caller. initView must run
 * before showData, because showData uses the views that initView looks up. Item clicks and the
 * no-coupon control both write selectCoupon, and btn_ok hands that value back.
 */
package dy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.adapter.UseCouponAdapter;
import dy.api.Api;
import dy.api.HttpError;
import dy.bean.CompanyCoupon;
import dy.bean.JobListResponse;
import dy.bean.JobResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UseCouponActivity extends MyBaseActivity {

    private CheckBox noUseCheckBox;
    /**
     * The coupon the user picked; null means no coupon, either because nothing was tapped yet or
     * because the no-coupon option was chosen.
     */
    private CompanyCoupon selectCoupon;
    private UseCouponAdapter myAdapter;
    private FontTextView tvCouponCount;
    private RecyclerView mRecyclerView;

    @Override
    protected void showData(final Object data) {
        final List<CompanyCoupon> list = (List<CompanyCoupon>)data;
        // A null list leaves the screen untouched, including the count label; an empty list still
        // builds an adapter and shows a count of 0.
        if (list == null) return;
        myAdapter = new UseCouponAdapter(this);
        myAdapter.setData(list);//数据源
        // Picks the coupon from the captured list by position rather than using the clicked-item
        // argument, and unticks the no-coupon box so the two choices stay exclusive.
        myAdapter.setItemClickListener((view, company_coupon, position) -> {
            noUseCheckBox.setChecked(false);
            selectCoupon = list.get(position);
        });
        mRecyclerView.setAdapter(myAdapter);
        tvCouponCount.setText("有"+list.size()+"个优惠券");
    }

    @Override
    protected void initView() {
        super.initView();
        noUseCheckBox = (CheckBox) findViewById(R.id.checkbox_no_use);
        tvCouponCount = (FontTextView) findViewById(R.id.font_text_coupon_number);
        mRecyclerView = (RecyclerView)findViewById(R.id.rv_my_kecheng);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        final String payTypeId = getIntent().getStringExtra("pay");
        // Queries with the fixed arguments 0 and 1 plus the pay type. The subscription goes
        // through addDisposable so the base class can dispose it. Success is checked as the string
        // "1" here.
        addDisposable(Api.getInstance().getCompanyCoupon(0,1,payTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getSuccess().equals("1")){
                        showData(response.getList());
                    }else {
                        showError(new HttpError(response.getError()));
                    }
                }, error -> {ignoreError(error);}));
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_ok://确定
                Intent intent = new Intent();
                // selectCoupon may be null, in which case the caller gets a RESULT_OK intent whose
                // "coupon" extra is null.
                intent.putExtra("coupon",selectCoupon);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cb_no_qumulu://不需要
                noUseCheckBox.setChecked(true);
                selectCoupon = null;
                // The adapter exists only after a successful load, hence the null check.
                if (myAdapter!=null)
                    myAdapter.clearAllSelected();
                break;
        }
    }

    @Override
    protected int setBaseView() {
        return R.layout.activity_use_coupon;
    }

    @Override
    protected Observable<JobResponse> doRequest() {
        return null;
    }
    private static void ignoreError(final Throwable error) {
        //nop
    }
}
