/*
 * Handles the reply to a call-phone request for the person-info screen. It either opens the dialer
 * or shows the server's message in the call dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CallPhoneResp;
import dy.dz.DzPersonInfoActivity;

public final class DialPhoneHandler extends Handler {
    final DzPersonInfoActivity activity;

    public DialPhoneHandler(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        CallPhoneResp obj = (CallPhoneResp) msg.obj;
        // Any reply whose success is not 1 is silently ignored.
        if (obj.success == 1) {
            // Status "1" opens the dialer with the number filled in. ACTION_DIAL does not place
            // the call itself. Any other status shows list.message in the activity's call dialog.
            if (TextUtils.equals(obj.list.status, "1")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + obj.list.mobile));
                activity.startActivity(intent);
            } else {
                DzPersonInfoActivity.showCallDialog(activity, obj.list.message);
            }
        }
    }
}
