/*
 * Handles the topic deletion reply as a BaseBean. On success 1 it returns result code 22 with the
 * current position and source to the launching screen, then finishes. Any other value shows a
 * fixed delete-failed toast and leaves the screen open.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public final class TopicDeleteResultHandler extends Handler
{
    final TopicDetailActivity activity;

    public TopicDeleteResultHandler(TopicDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;

        if (resp.success == 1)
        {
            Intent intent = new Intent();
            intent.putExtra("currentPosition", TopicDetailActivity.getCurrentPosition(activity));
            intent.putExtra("from", TopicDetailActivity.getFrom(activity));
            // Code 22 with the two extras is what the launching screen receives as this activity's
            // result.
            activity.setResult(22, intent);
            activity.finish();
        }
        else
        {
            MentionUtil.showToast(activity, "删除失败，请稍后重试");
        }
    }
}
