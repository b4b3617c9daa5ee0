/*
 * Handles the hang-up tap by disabling the button and posting MSG_HANG_UP to the activity's
 * handler. The hang-up work is left to whatever processes that message.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VideoCallActivity;

public final class HangUpClickListener implements android.view.View.OnClickListener {

    public HangUpClickListener(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Disabling first means repeated taps post only one message.
        VideoCallActivity.getHangUpButton(activity).setEnabled(false);
        activity.handler.sendEmptyMessage(VideoCallActivity.MSG_HANG_UP);
    }

    final VideoCallActivity activity;
}
