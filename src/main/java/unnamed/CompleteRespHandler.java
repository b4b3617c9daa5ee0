/*
 * Turns a completeness response received on the splash screen into the stored hasMerchant and
 * hasResume preference flags. Only a response with success equal to 1 changes anything; any other
 * leaves the stored flags as they were.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.activity.SplashActivity;
import dy.bean.CompleteResp;
import dy.util.SharedPreferenceUtil;

public final class CompleteRespHandler extends Handler {
    final SplashActivity activity;

    public CompleteRespHandler(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        final CompleteResp resp = (CompleteResp) msg.obj;
        if (resp.success == 1) {
            // A value of -1 in either field clears both flags; for example, company 1 with user -1
            // stores hasMerchant false and hasResume false.
            if (!TextUtils.equals(resp.list.company_is_complete, "-1") && !TextUtils.equals(resp.list.user_is_complete, "-1")) {
                if (TextUtils.equals(resp.list.company_is_complete, "1")) {
                    SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", true);
                } else {
                    SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
                }
                // hasResume is only ever written as false here; a user value of 1 leaves the
                // stored flag unchanged.
                if (TextUtils.equals(resp.list.user_is_complete, "1")) {
                } else {
                    SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
                }
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            }
        }
    }
}
