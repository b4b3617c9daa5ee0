package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CallPhoneResp;
import dy.dz.DzCandidateDetailActivity_2;

public final class CallPhoneResultHandler extends Handler
{
    public CallPhoneResultHandler(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        CallPhoneResp callphoneresp = (CallPhoneResp)message.obj;
        if (callphoneresp.success == 1)
        {
            if (TextUtils.equals(callphoneresp.list.status, "1"))
            {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse((new StringBuilder("tel:")).append(callphoneresp.list.mobile).toString()));
                activity.startActivity(intent);
            } else
            {
                DzCandidateDetailActivity_2.showCallDialog(activity, callphoneresp.list.message);
            }
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
