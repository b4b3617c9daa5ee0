package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class AcceptCallClickListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public AcceptCallClickListener(VoiceCallActivity voiceCallActivity) {
      activity = voiceCallActivity;      
  }

  public final void onClick(View view) {
    // Disable the button first, so repeated taps send message 3 to the handler only once.
    activity.getAnswerButton(activity).setEnabled(false);
    activity.handler.sendEmptyMessage(3);
  }
}
