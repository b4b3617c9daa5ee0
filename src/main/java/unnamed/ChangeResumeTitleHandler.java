/*
 * Handles the reply to a save made by ChangeResumeTitleSaveListener. On success it shows a toast,
 * picks a result code from the activity's from value and, for most values, attaches the trimmed
 * text as the title extra. A failed save, or an unmatched from value, closes the activity with no
 * result set.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ChangeResumeTitleActivity;
import dy.util.MentionUtil;

public final class ChangeResumeTitleHandler extends Handler {
    final ChangeResumeTitleActivity activity;

    public ChangeResumeTitleHandler(ChangeResumeTitleActivity changeResumeTitleActivity) {
        this.activity = changeResumeTitleActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (((BaseBean) message.obj).success == 1) {
            MentionUtil.showToast(this.activity, "更新成功");
            Intent intent = new Intent();
            // The intent is built before the branch and goes unused on the resume_outline path.
            intent.putExtra("title", ChangeResumeTitleActivity.getEditText(this.activity).getText().toString().trim());
            System.out.println("from====" + ChangeResumeTitleActivity.getFrom(this.activity));
            // resume_outline returns 103 with no intent, so the caller gets no title extra.
            if (ChangeResumeTitleActivity.getFrom(this.activity).equals("resume_outline")) {
                this.activity.setResult(103);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("nick_name")) {
                this.activity.setResult(101, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("true_name")) {
                // true_name and full_name share result code 21, so the caller cannot tell them
                // apart by code alone.
                this.activity.setResult(21, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("full_name")) {
                this.activity.setResult(21, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_entry_time")) {
                this.activity.setResult(1000, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_living")) {
                this.activity.setResult(1001, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_job_site")) {
                this.activity.setResult(1002, intent);
            } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_hope_position")) {
                this.activity.setResult(1003, intent);
            }
            this.activity.finish();
            return;
        }
        this.activity.finish();
    }
}
