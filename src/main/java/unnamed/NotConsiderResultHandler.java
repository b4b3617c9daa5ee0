/*
 * Handles the applyStatus reply: code 1 shows a fixed confirmation toast, and any other code shows
 * the server's msg text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JavaBaseBean;
import dy.dz.DzCandidateDetailActivity_2;
import dy.util.MentionUtil;

public final class NotConsiderResultHandler extends Handler
{
    public NotConsiderResultHandler(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // The base Handler call does nothing with the message; the reply itself is read from
        // message.obj below.
        super.handleMessage(message);
        JavaBaseBean response = (JavaBaseBean)message.obj;
        if (response.code == 1)
            MentionUtil.showToast(activity, "\u60A8\u5DF2\u8BBE\u7F6E\u4E3A\u4E0D\u8003\u8651");
        else
            MentionUtil.showToast(activity, response.msg);
    }

    final DzCandidateDetailActivity_2 activity;
}
