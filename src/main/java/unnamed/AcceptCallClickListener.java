package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class AcceptCallClickListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public AcceptCallClickListener(VoiceCallActivity voiceCallActivity) {
      activity = voiceCallActivity;      
  }

  public final void onClick(View view) {
    // Disable the button first, so repeated taps send MSG_ANSWER to the handler only once.
    activity.getAnswerButton(activity).setEnabled(false);
    activity.handler.sendEmptyMessage(VoiceCallActivity.MSG_ANSWER);
  }
}
