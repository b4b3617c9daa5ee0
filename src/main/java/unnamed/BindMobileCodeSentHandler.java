/*
 * Handler that reports the outcome of a send verification code request, which arrives as a
 * CheckCodeResp in message.obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.BindMobileActivity;
import dy.util.MentionUtil;

public final class BindMobileCodeSentHandler extends Handler
{

    public BindMobileCodeSentHandler(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        // A success value of 1 shows a fixed confirmation toast; any other value shows resp.error
        // as given.
        if(resp.success == 1)
            MentionUtil.showToast(activity, "\u9A8C\u8BC1\u7801\u5DF2\u53D1\u9001\uFF0C\u8BF7\u7B49\u5F85");
        else
            MentionUtil.showToast(activity, resp.error);
    }

    final BindMobileActivity activity;
}
