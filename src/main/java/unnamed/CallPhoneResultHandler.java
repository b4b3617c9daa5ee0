/*
 * Handles the callphone reply. When the request succeeded and the returned status is "1", it opens
 * the phone dialer with the returned number; otherwise it shows the server's message in the
 * activity's call dialog.
 */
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
        CallPhoneResp resp = (CallPhoneResp)message.obj;
        // When success is not 1, nothing happens and no toast or dialog appears.
        if (resp.success == 1)
        {
            if (TextUtils.equals(resp.list.status, "1"))
            {
                // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + resp.list.mobile));
                activity.startActivity(intent);
            } else
            {
                DzCandidateDetailActivity_2.showCallDialog(activity, resp.list.message);
            }
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
