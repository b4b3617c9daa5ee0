/*
 * Handles the reply to sending an interview invitation. On success it shows a toast that the
 * invitation was sent. It then posts a FirstEvent on EventBus carrying the position id, the
 * returned button title and click flag, and the link_type extra, and finishes the activity. On
 * failure it shows the error and leaves the form open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.EventBean;
import dy.bean.InviteResumeStoreResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.event.FirstEvent;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class InviteResumeStoreHandler extends Handler {

    final InterviewResumeStoreActivity activity;

    public InviteResumeStoreHandler(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        EventBean bean;
        super.handleMessage(msg);
        InviteResumeStoreResp result = (InviteResumeStoreResp) msg.obj;
        // The button is re-enabled before the result is checked, because the submit listener
        // disabled it; after a failure the user can retry.
        InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
        if (result.success == 1) {
            MentionUtil.showToast(activity, "邀约面试已经发出");
            bean = new EventBean();
            bean.position = InterviewResumeStoreActivity.getPositionId(activity);
            bean.title = result.list.button_title;
            bean.is_click = result.list.is_click;
            // Intent.getStringExtra returns null when the activity was started without this extra.
            bean.link_type = activity.getIntent().getStringExtra("link_type");
            EventBus.getDefault().post(new FirstEvent(bean));
            activity.finish();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
