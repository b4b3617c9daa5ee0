/*
 * Handler that makes the activity's voice button visible whenever any message arrives, ignoring
 * the message's what and obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

public final class ShowViewHandler extends Handler {
    final SetUPUserPasswordActivity activity;

    public ShowViewHandler(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        SetUPUserPasswordActivity.getVoiceButton(this.activity).setVisibility(View.VISIBLE);
    }
}
