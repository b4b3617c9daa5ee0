/*
 * Centered, dimmed dialog listing CompanyCoupon entries in a RecyclerView, with a close button.
 * onCreate hands the adapter whatever list the field holds at that moment. setCompanyCoupons
 * therefore has to run before the dialog is first shown, because later calls replace the field but
 * not the adapter's list. The adapter is given this dialog, so clicks it routes here reach
 * onClick. The close button dismisses, and any other view goes to the listener passed in.
 */
package dy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dy.adapter.BaseAdapter;
import dy.bean.CompanyCoupon;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeCouponAdapter;

public class HomeCouponView extends Dialog implements View.OnClickListener {

    private List<CompanyCoupon> companyCoupons = new ArrayList<>();

    private final View.OnClickListener clickListener;

    public HomeCouponView(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.dialog_base);
        clickListener = listener;
    }

    public void setCompanyCoupons(List<CompanyCoupon> companyCoupons) {
        this.companyCoupons = companyCoupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_coupon);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //背景变暗
        params.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        // Outside taps no longer close the dialog, so the close button or back key is needed.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        window.setLayout(-1, -2);
        findViewById(R.id.close).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.homecupon_rv);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayout);
        BaseAdapter<CompanyCoupon> couponAdapter = new HomeCouponAdapter(this, getContext());
        couponAdapter.setData(companyCoupons);
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void onClick(View v) {
        // A null listener just drops clicks that are not from the close button.
        if (v.getId() == R.id.close)
            dismiss();
        else if (clickListener != null)
            clickListener.onClick(v);
    }
}
