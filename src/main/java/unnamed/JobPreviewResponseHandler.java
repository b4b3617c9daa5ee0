/*
 * Receives the batch-apply reply posted by the apply button and stores the FastGetWorkRespSure on
 * the activity. On success it shows the response's list text, opens the history screen and closes
 * the preview; otherwise it shows the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.FastGetWorkRespSure;
import dy.job.HistoryActivity;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.MentionUtil;

public final class JobPreviewResponseHandler extends Handler {
    final OneKeyJobPreviewActivity activity;

    public JobPreviewResponseHandler(OneKeyJobPreviewActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // message.obj must be a FastGetWorkRespSure, and the checks below read this stored value.
        OneKeyJobPreviewActivity.setSureResp(this.activity, (FastGetWorkRespSure)message.obj);
        if (OneKeyJobPreviewActivity.getSureResp(this.activity).success == 1)
        {
            Log.i("aab", "respSure.list =" + OneKeyJobPreviewActivity.getSureResp(this.activity).list);
            MentionUtil.showToast(this.activity, OneKeyJobPreviewActivity.getSureResp(this.activity).list);
            this.activity.openActivity(HistoryActivity.class);
            this.activity.finish();
        }
        else
        {
            MentionUtil.showToast(this.activity, OneKeyJobPreviewActivity.getSureResp(this.activity).error);
        }
    }
}
