/*
 * Ends the call from the stop button. It disables the button, freezes the chronometer, calls
 * endCall, stops any running video recording, and then posts MSG_END to the activity's handler.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VideoCallActivity;

public final class StopVideoClickListener implements android.view.View.OnClickListener {

    public StopVideoClickListener(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        VideoCallActivity.getStopButton(activity).setEnabled(false);
        VideoCallActivity.getChronometer(activity).stop();
        VideoCallActivity.endCall(activity);
        if(activity.isRecording)
        {
            // Recording is stopped only while isRecording is set.
            VideoCallActivity.getCallHelper(activity).stopVideoRecord();
        }
        activity.handler.sendEmptyMessage(VideoCallActivity.MSG_END);
    }

    final VideoCallActivity activity;
}
