/*
 * Brings the video call screen into its in-call state on the UI thread after
 * VideoCallStateListener reports ACCEPTED. It stops the ring sound, turns the speaker on, labels
 * the connection type and starts the call timer, then sets callingState to NORMAL, which
 * HandleDisconnectedTask reads later.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class AcceptedCallTask implements Runnable {
  final VideoCallStateListener listener;

  AcceptedCallTask(VideoCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Any exception from stopping the ring stream is swallowed, so the rest of the setup still
    // runs.
    try {
      if (this.listener.activity.soundPool != null) {
        this.listener.activity.soundPool.stop(this.listener.activity.streamID);
      }
    } catch (Exception e) {
    }
    this.listener.activity.openSpeakerOn();
    ((TextView)this.listener.activity.findViewById(R.id.tv_is_p2p)).setText(EMClient.getInstance().callManager().isDirectCall() ? R.string.p2p_connect : R.string.relay_connect);
    VideoCallActivityBackUp.getCallStateImageView(this.listener.activity).setImageResource(R.drawable.call_answer_normal);
    VideoCallActivityBackUp.handleCallAccepted(this.listener.activity);
    VideoCallActivityBackUp.refreshCallViews(this.listener.activity);
    VideoCallActivityBackUp.getChronometer(this.listener.activity).setVisibility(View.VISIBLE);
    // The base is set to the current elapsed time, so the timer counts from zero at acceptance.
    VideoCallActivityBackUp.getChronometer(this.listener.activity).setBase(SystemClock.elapsedRealtime());
    VideoCallActivityBackUp.getChronometer(this.listener.activity).start();
    VideoCallActivityBackUp.getIncomingCallView(this.listener.activity).setVisibility(View.INVISIBLE);
    VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(R.string.In_the_call);
    this.listener.activity.callingState = CallingState.NORMAL;
  }
}
