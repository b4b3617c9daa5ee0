/*
 * Handles clicks on the charge screen's confirm button, either closing the activity or checking
 * the chosen amount and posting a top-up request for the user's phone.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public final class ChargeCallTakeMoneyListener implements View.OnClickListener {
    final ChargeCallFragmentActivity activity;

    public ChargeCallTakeMoneyListener(ChargeCallFragmentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        String userAmount;
        // Once the button reads "完成" (done), a click only closes the activity and sends no
        // request.
        if (ChargeCallFragmentActivity.getConfirmButton(this.activity).getText().equals("完成")) {
            this.activity.finish();
            return;
        }
        userAmount = ChargeCallFragmentActivity.getPriceText(this.activity).getText().toString();
        // Empty text or the unchanged "选择金额" placeholder means no amount was chosen, so a toast is
        // shown and nothing is posted.
        if (TextUtils.isEmpty(userAmount) || userAmount.equals("选择金额")) {
            MentionUtil.showToast(this.activity, "请选择金额 ");
            return;
        }
        // Values go into the activity's shared map, so entries already in it are posted too.
        this.activity.map.put("take_money", userAmount);
        this.activity.map.put("mobile", ChargeCallFragmentActivity.getUserPhone(this.activity));
        // The reply is parsed as BaseBean and handed to the activity's charge handler.
        CommonController.getInstance().post("https://api.jobs.example/User/takeMyMoneyToMobile", this.activity.map, this.activity, ChargeCallFragmentActivity.getChargeHandler(this.activity), BaseBean.class);
    }
}
