/*
 * Accepts an incoming video call when the answer button is tapped. It disables the button, turns
 * the speaker on, stops any ringtone, notifies the activity through its handler and static
 * helpers, and then swaps the incoming-call controls for the in-call controls.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VideoCallActivity;

public final class AnswerCallClickListener implements android.view.View.OnClickListener {

    public AnswerCallClickListener(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Disabling the button first means a second tap cannot answer the same call again.
        VideoCallActivity.getAnswerButton(activity).setEnabled(false);
        activity.openSpeakerOn();
        // ringtone may be null, so it is stopped only when present.
        if(activity.ringtone != null)
            activity.ringtone.stop();
        activity.handler.sendEmptyMessage(VideoCallActivity.MSG_ANSWER);
        VideoCallActivity.answerCall(activity);
        VideoCallActivity.onCallEstablished(activity);
        // From here the control bar and hang-up area show, while the refuse, answer and avatar
        // views hide.
        VideoCallActivity.getCallControlLayout(activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getHangUpLayout(activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getIncomingLayout(activity).setVisibility(View.GONE);
        VideoCallActivity.getRefuseLayout(activity).setVisibility(View.GONE);
        VideoCallActivity.getAnswerLayout(activity).setVisibility(View.GONE);
        VideoCallActivity.getSwitchCameraButton(activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getAvatarLayout(activity).setVisibility(View.GONE);
    }

    final VideoCallActivity activity;
}
