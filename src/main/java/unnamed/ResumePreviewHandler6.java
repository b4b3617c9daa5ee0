/*
 * Receives the resume preview reply, stores it on RemarkablePeopleActivity, and fills the screen
 * from it only when its success field is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.RemarkablePeopleActivity;

public final class ResumePreviewHandler6 extends Handler {
    final RemarkablePeopleActivity activity;

    public ResumePreviewHandler6(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The reply is stored even when it failed, replacing any earlier one.
        RemarkablePeopleActivity.setResumeResp(this.activity, (MyResumePreviewInfoResp) message.obj);
        if (RemarkablePeopleActivity.getResumeResp(this.activity).success == 1) {
            RemarkablePeopleActivity.fillResumeData(this.activity, RemarkablePeopleActivity.getResumeResp(this.activity));
        }

    }
}
