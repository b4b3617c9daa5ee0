/*
 * Handles the publish reply for InterviewDetailActivity. On success 1 it shows a fixed toast,
 * returns result code 21 (the same code AppointmentResultHandler uses) and finishes. Otherwise the
 * server error is shown as a toast and the screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InterviewDetailActivity;
import dy.util.MentionUtil;

public final class InterviewPublishHandler
    extends Handler
{

    public InterviewPublishHandler(InterviewDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        BaseBean response = (BaseBean)msg.obj;
        if(response.success == 1)
        {
            MentionUtil.showToast(activity, "\u53D1\u5E03\u6210\u529F");
            activity.setResult(21);
            activity.finish();
            return;
        } else
        {
            MentionUtil.showToast(activity, response.error);
            return;
        }
    }

    final InterviewDetailActivity activity;
}
