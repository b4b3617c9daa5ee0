/*
 * Moves the voice call screen into its in-call state on the UI thread after ACCEPTED. It stops the
 * ring stream, starts the call timer from zero, shows the timer and sets callingState to NORMAL.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

final class VoiceAcceptedCallTask implements Runnable {
  final VoiceCallStateListener listener;

  VoiceAcceptedCallTask(VoiceCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    try {
      if (listener.activity.soundPool != null)
        listener.activity.soundPool.stop(listener.activity.streamID);
    }
    catch (Exception e) {
    }
    // Applies the speaker flag when the call is answered: with the flag off, the speaker is
    // explicitly closed.
    if(!listener.activity.isSpeakerOn(listener.activity)) {
      listener.activity.closeSpeakerOn();
    }
    listener.activity.getChronometer(listener.activity).setBase(SystemClock.elapsedRealtime());
    listener.activity.getChronometer(listener.activity).start();
    listener.activity.findViewById(R.id.chronometer_container).setVisibility(View.VISIBLE);
    listener.activity.getCallStateTextView(listener.activity).setText("通话中");
    // The in-call text is set and then hidden, which leaves the visible timer as the on-screen
    // state.
    listener.activity.getCallStateTextView(listener.activity).setVisibility(View.INVISIBLE);
    listener.activity.callingState = CallingState.NORMAL;
  }
}
