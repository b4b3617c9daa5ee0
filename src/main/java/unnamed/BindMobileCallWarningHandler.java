/*
 * Handler that reports the result of a voice call code request by reading a CheckCodeResp from
 * message.obj and showing a toast in either case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.BindMobileActivity;
import dy.util.MentionUtil;

public final class BindMobileCallWarningHandler extends Handler
{

    public BindMobileCallWarningHandler(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        // A success value of 1 shows a fixed notice; any other value shows resp.error exactly as
        // it arrives.
        if(resp.success == 1)
            MentionUtil.showToast(activity, "\u8BF7\u6CE8\u610F\u63A5\u542C\u6765\u7535\u8BED\u97F3");
        else
            MentionUtil.showToast(activity, resp.error);
    }

    final BindMobileActivity activity;
}
