/*
 * Runs on the UI thread when the call state becomes ACCEPTED. It stops the dialing sound, turns
 * the speaker on, hides the waiting views, and shows the local video and controls. It also
 * restarts the chronometer from zero and sets callingState to NORMAL. CallErrorStatusTask later
 * reads callingState to choose its hang-up message.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import dy.huanxin.ui.VideoCallActivity;

final class CallAcceptedUiTask implements Runnable {
    final CallStateListener listener;

    CallAcceptedUiTask(CallStateListener callStateListener)
    {
        listener = callStateListener;
    }

    @Override
    public final void run()
    {
        // Stopping the sound stream is best effort: any exception is swallowed, so the rest of the
        // UI switch still runs.
        try
        {
            if(listener.activity.soundPool != null)
                listener.activity.soundPool.stop(listener.activity.streamID);
        }
        catch(Exception exception) { }
        listener.activity.openSpeakerOn();
        VideoCallActivity.getCallControlLayout(listener.activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getHangUpLayout(listener.activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getIncomingLayout(listener.activity).setVisibility(View.GONE);
        VideoCallActivity.getRefuseLayout(listener.activity).setVisibility(View.GONE);
        VideoCallActivity.getAnswerLayout(listener.activity).setVisibility(View.GONE);
        VideoCallActivity.getSwitchCameraButton(listener.activity).setVisibility(View.VISIBLE);
        VideoCallActivity.getAvatarLayout(listener.activity).setVisibility(View.GONE);
        VideoCallActivity.getCallStateText(listener.activity).setVisibility(View.GONE);
        VideoCallActivity.getBackgroundView(listener.activity).setVisibility(View.GONE);
        listener.activity.localSurface.setVisibility(View.VISIBLE);
        listener.activity.findViewById(R.id.video_call_layout).setVisibility(View.VISIBLE);
        // Setting the base to the current elapsed time before start makes the shown duration count
        // from 00:00 at acceptance.
        VideoCallActivity.getChronometer(listener.activity).setBase(SystemClock.elapsedRealtime());
        VideoCallActivity.getChronometer(listener.activity).start();
        VideoCallActivity.onCallEstablished(listener.activity);
        VideoCallActivity.onCallAccepted(listener.activity);
        listener.activity.callingState = CallingState.NORMAL;
    }
}
