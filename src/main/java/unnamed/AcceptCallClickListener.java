package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class AcceptCallClickListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public AcceptCallClickListener(VoiceCallActivity videoCallActivity) {
      activity = videoCallActivity;      
  }

  public final void onClick(View paramView) {
    // Disable the button first, so repeated taps send message 3 to the handler only once.
    activity.getAnswerButton(activity).setEnabled(false);
    activity.handler.sendEmptyMessage(3);
  }
}
