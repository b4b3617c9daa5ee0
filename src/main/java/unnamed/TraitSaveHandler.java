/*
 * Handles the trait update response. On failure it shows the server's error text and keeps the
 * screen open for another try. On success it returns the activity's trait response, including the
 * checked flags set here, under "personalTraitResp" with result code 102, then finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalityTraitActivity;
import dy.util.MentionUtil;

public final class TraitSaveHandler extends Handler {
    final PersonalityTraitActivity activity;

    public TraitSaveHandler(PersonalityTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success != 1) {
            MentionUtil.showToast(activity, resp.error);
        } else {
            Intent intent = new Intent();
            intent.putExtra("personalTraitResp", PersonalityTraitActivity.getTraitResp(activity));
            activity.setResult(102, intent);
            activity.finish();
        }
    }
}
