/*
 * Handles the reply to placing the one-key job search order. Success turns sloth mode on, hides
 * the arrow images, stores an expiry time and starts lazy mode. Code 3 opens a dialog asking the
 * user to complete their resume first, and any other failure shows the server's error text as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialogV2;

public final class SlothOrderHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public SlothOrderHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            SharedPreferenceUtil.putInfoBoolean(this.activity, "is_sloth", true);
            // All four views are hidden on success, matching the active branch in SlothInfoHandler.
            OneKeyJobSearchActivity.getAreaArrowImage(this.activity).setVisibility(View.GONE);
            OneKeyJobSearchActivity.getPositionArrowImage(this.activity).setVisibility(View.GONE);
            OneKeyJobSearchActivity.getSalaryArrowImage(this.activity).setVisibility(View.GONE);
            OneKeyJobSearchActivity.getEducationArrowImage(this.activity).setVisibility(View.GONE);
            // The sloth order expires three days (259200000 ms) from now.
            SharedPreferenceUtil.putInfoString(this.activity, "sloth_time", "" + (System.currentTimeMillis() + 259200000));
            // The clock is read twice, so the stored string and the activity's expiry time can
            // differ by a few milliseconds.
            OneKeyJobSearchActivity.setExpireTime(this.activity, System.currentTimeMillis() + 259200000);
            OneKeyJobSearchActivity.startLazyMode(this.activity);
        } else {
            if (resp.success == 3) {
                // The dialog is kept on the activity so its two button listeners, which hold this
                // handler, can reach and dismiss it.
                this.activity.myDialogV2 = new MyDialogV2(this.activity, "提示", "您的简历尚未完善，请先完善简历", new ResumeIncompleteOkListener(this), new ResumeIncompleteCancelListener(this));
                this.activity.myDialogV2.show();
                return;
            }
            // resp.error is shown exactly as the server returned it.
            MentionUtil.showToast(this.activity, resp.error);
        }
    }
}
