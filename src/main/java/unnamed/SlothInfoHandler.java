/*
 * Applies the server's saved one-key search order to the activity. It fills the salary, work type,
 * area and position labels and their ids, stores the order time, and uses the expiry date to
 * decide whether sloth mode is on. That decision is saved in shared preferences as "is_sloth" and
 * then read back to start lazy mode. A failed response only clears the flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.GetLazyInfoResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

public final class SlothInfoHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public SlothInfoHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        GetLazyInfoResp resp = (GetLazyInfoResp) msg.obj;
        if (resp.success == 1) {
            // Salary is shown as the money value followed by a per-month yuan suffix: "3000" gives
            // "3000元/月".
            OneKeyJobSearchActivity.getSalaryHintText(this.activity).setText(resp.list.money + "元/月");
            // work_type "1" shows full-time; any other value, including null, shows part-time.
            if (TextUtils.equals(resp.list.work_type, "1")) {
                OneKeyJobSearchActivity.getExpectText(this.activity).setText("全职");
            } else {
                OneKeyJobSearchActivity.getExpectText(this.activity).setText("兼职");
            }
            OneKeyJobSearchActivity.setWorkType(this.activity, resp.list.work_type);
            OneKeyJobSearchActivity.setPositionId(this.activity, resp.list.position_id);
            OneKeyJobSearchActivity.setPositionIdValue(this.activity, resp.list.position_id);
            OneKeyJobSearchActivity.setAreaId(this.activity, resp.list.district_id);
            OneKeyJobSearchActivity.setCityId(this.activity, resp.list.city_id);
            // The area name joins the trimmed city title and district title: " A " and " B " give
            // "AB". Both must be non-null because trim is called on each without a check.
            OneKeyJobSearchActivity.setAreaName(this.activity, resp.list.title.trim() + resp.list.district_title.trim());
            // The district and position labels are overwritten only when a title is present;
            // otherwise they keep their earlier text.
            if (!TextUtils.isEmpty(resp.list.district_title)) {
                OneKeyJobSearchActivity.getCityAreaText(this.activity).setText(resp.list.district_title.trim());
            }
            if (!TextUtils.isEmpty(resp.list.position_title)) {
                OneKeyJobSearchActivity.getPositionText(this.activity).setText(resp.list.position_title.trim());
            }
            // add_time2 is a seconds value scaled to milliseconds: "1500000000" is stored as
            // "1500000000000". A non-numeric value throws NumberFormatException.
            SharedPreferenceUtil.putInfoString(this.activity, "sloth_time", "" + (Long.valueOf(resp.list.add_time2).longValue() * 1000));
            // The expiry stamp is compared with System.currentTimeMillis below, so it is treated
            // as milliseconds.
            OneKeyJobSearchActivity.setExpireTime(this.activity, Utility.dateToStamp(resp.list.expire_date));
            // An expired order resets sloth_time to "0" and turns the flag off. An active one
            // writes the same time again, turns the flag on and hides the four arrow images.
            if (OneKeyJobSearchActivity.getExpireTime(this.activity) < System.currentTimeMillis()) {
                SharedPreferenceUtil.putInfoString(this.activity, "sloth_time", "0");
                SharedPreferenceUtil.putInfoBoolean(this.activity, "is_sloth", false);
            } else {
                SharedPreferenceUtil.putInfoString(this.activity, "sloth_time", "" + (Long.valueOf(resp.list.add_time2).longValue() * 1000));
                SharedPreferenceUtil.putInfoBoolean(this.activity, "is_sloth", true);
                OneKeyJobSearchActivity.getAreaArrowImage(this.activity).setVisibility(View.GONE);
                OneKeyJobSearchActivity.getPositionArrowImage(this.activity).setVisibility(View.GONE);
                OneKeyJobSearchActivity.getSalaryArrowImage(this.activity).setVisibility(View.GONE);
                OneKeyJobSearchActivity.getEducationArrowImage(this.activity).setVisibility(View.GONE);
            }
            Log.i("aab", "IS_SLOTH = " + SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false));
            // The flag is read back from preferences; after the writes above it matches the branch
            // just taken, so lazy mode starts only for an unexpired order.
            if (SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false)) {
                OneKeyJobSearchActivity.startLazyMode(this.activity);
                return;
            }
            return;
        }
        // Any success value other than 1 clears only the flag; the labels and sloth_time keep
        // their earlier values.
        SharedPreferenceUtil.putInfoBoolean(this.activity, "is_sloth", false);
    }
}
