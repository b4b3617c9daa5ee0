/*
 * Builds the order request for the pay button of SelectSetActivity. Both branches send target_type
 * "resume" and the activity's target id, plus its coupon_id when a coupon is chosen. Pay type 0
 * adds pay_type "1" and posts to the order endpoint with the pay handler, expecting a BaseBean.
 * Any other pay type posts to the second endpoint with the Weixin handler, expecting a
 * ChargeOrderPhpResp.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.BaseBean;
import dy.bean.ChargeOrderPhpResp;
import dy.controller.CommonController;
import dy.dz.SelectSetActivity;

import java.util.LinkedHashMap;

/**
 * onClick() listener for the pay button in SelectSetActivity
 */
public final class SelectSetPayListener implements OnClickListener {
    
    public SelectSetPayListener(SelectSetActivity activity) {
        this.activity = activity;
    }
    
    final SelectSetActivity activity;

    @Override
    public void onClick(View v) {
        if (SelectSetActivity.getPayType(activity) == 0) {
            // LinkedHashMap keeps insertion order, so the parameters are passed on in the order
            // they are put below.
            LinkedHashMap<String, String> params = 
                    new LinkedHashMap<String, String>();
            
            params.put("target_type", "resume");
            params.put("target_id", SelectSetActivity.getTargetId(activity));
            params.put("pay_type", "1");
            // Without a selected coupon, the coupon_id key is left out entirely rather than sent
            // empty.
            if (null != SelectSetActivity.getSelectedCoupon(activity)) {
                params.put("coupon_id", SelectSetActivity.getSelectedCoupon(activity).coupon_id);
            }
            
            CommonController.getInstance().post(
                    "https://pay.recruit.example/api/Order/pay_resume", params,
                    activity, SelectSetActivity.getPayHandler(activity),
                    BaseBean.class);
        } else {
            LinkedHashMap<String, String> params = 
                    new LinkedHashMap<String, String>();
            
            params.put("target_type", "resume");
            params.put("target_id", SelectSetActivity.getTargetId(activity));
            if (null != SelectSetActivity.getSelectedCoupon(activity)) {
                params.put("coupon_id", SelectSetActivity.getSelectedCoupon(activity).coupon_id);
            }
            
            CommonController.getInstance().post(
                    "https://api.recruit.example/Pay/Weixin", params,
                    activity, SelectSetActivity.getWeixinHandler(activity),
                    ChargeOrderPhpResp.class);
        }
    }
}
