/*
 * Handles a task request's result, delivered as a BaseBean in the message object. Any success
 * value other than 1 shows the server error as a toast; success itself does nothing visible.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TaskActivity;
import dy.util.MentionUtil;

public final class TaskResultHandler extends Handler
{
    final TaskActivity activity;

    public TaskResultHandler(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        BaseBean bean = (BaseBean)msg.obj;
        // 失败展示错误
        if(bean.success != 1)
        {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
