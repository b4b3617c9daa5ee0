/*
 * Fills the resume service settings screen from the server reply. On success code 1 it writes
 * seven text fields and labels the submit button by whether a resume package was bought. Each of
 * the six service rows is then either made tappable or given the other background. A row is
 * tappable, with a listener that opens SelectSetActivity, only when its open flag is "0". Any
 * other success code leaves the screen as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.ResumeSetResp;
import dy.dz.DzResumeSetActivity;

public final class ResumeSetHandler extends Handler {
    final DzResumeSetActivity activity;

    public ResumeSetHandler(DzResumeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // resp and resp.list are read without null checks, so the sender must always deliver a
        // complete reply.
        ResumeSetResp resp = (ResumeSetResp) msg.obj;
        if (resp.success == 1) {
            DzResumeSetActivity.getFirstItemText(this.activity).setText(resp.list.resume_count);
            DzResumeSetActivity.getSecondItemText(this.activity).setText(resp.list.service_count);
            DzResumeSetActivity.getThirdItemText(this.activity).setText(resp.list.invite_count);
            DzResumeSetActivity.getFourthItemText(this.activity).setText(resp.list.has_service);
            DzResumeSetActivity.getFifthItemText(this.activity).setText(resp.list.has_job);
            DzResumeSetActivity.getSixthItemText(this.activity).setText(resp.list.has_stick);
            DzResumeSetActivity.getSeventhItemText(this.activity).setText(resp.list.des);
            // Only the exact string "1" counts as bought. Null or any other value gives the label
            // for opening the service.
            if (TextUtils.equals(resp.list.is_buy_resume, "1")) {
                DzResumeSetActivity.getSubmitButton(this.activity).setText("续费改套餐");
            } else {
                DzResumeSetActivity.getSubmitButton(this.activity).setText("马上开通服务");
            }
            // 2131231858: clickable background, 2131231823: disabled background
            if (TextUtils.equals(resp.list.open_service, "0")) {
                DzResumeSetActivity.getRow1Layout(this.activity).setBackgroundResource(2131231858);
                // Each row listener holds this handler and reaches the activity through its
                // activity field.
                DzResumeSetActivity.getRow1Layout(this.activity).setOnClickListener(new ServiceSetClickListener(this));
            } else {
                DzResumeSetActivity.getRow1Layout(this.activity).setBackgroundResource(2131231823);
            }
            if (TextUtils.equals(resp.list.open_job, "0")) {
                DzResumeSetActivity.getRow2Layout(this.activity).setBackgroundResource(2131231858);
                DzResumeSetActivity.getRow2Layout(this.activity).setOnClickListener(new JobSetClickListener(this));
            } else {
                DzResumeSetActivity.getRow2Layout(this.activity).setBackgroundResource(2131231823);
            }
            if (TextUtils.equals(resp.list.open_top, "0")) {
                DzResumeSetActivity.getRow3Layout(this.activity).setBackgroundResource(2131231858);
                DzResumeSetActivity.getRow3Layout(this.activity).setOnClickListener(new TopSetClickListener(this));
            } else {
                DzResumeSetActivity.getRow3Layout(this.activity).setBackgroundResource(2131231823);
            }
            if (TextUtils.equals(resp.list.open_resume, "0")) {
                DzResumeSetActivity.getRow4Layout(this.activity).setBackgroundResource(2131231858);
                DzResumeSetActivity.getRow4Layout(this.activity).setOnClickListener(new ResumeOpenClickListener(this));
            } else {
                DzResumeSetActivity.getRow4Layout(this.activity).setBackgroundResource(2131231823);
            }
            if (TextUtils.equals(resp.list.open_manual, "0")) {
                DzResumeSetActivity.getRow5Layout(this.activity).setBackgroundResource(2131231858);
                DzResumeSetActivity.getRow5Layout(this.activity).setOnClickListener(new ManualSetClickListener(this));
            } else {
                DzResumeSetActivity.getRow5Layout(this.activity).setBackgroundResource(2131231823);
            }
            if (TextUtils.equals(resp.list.open_invite, "0")) {
                DzResumeSetActivity.getRow6Layout(this.activity).setBackgroundResource(2131231858);
                DzResumeSetActivity.getRow6Layout(this.activity).setOnClickListener(new InviteSetClickListener(this));
                // This return only skips the sixth row's else branch, since nothing follows it.
                return;
            }
            DzResumeSetActivity.getRow6Layout(this.activity).setBackgroundResource(2131231823);
        }
    }
}
