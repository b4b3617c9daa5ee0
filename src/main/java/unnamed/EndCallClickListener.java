package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class EndCallClickListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public EndCallClickListener(VoiceCallActivity voiceCallActivity) {
      activity = voiceCallActivity;      
  }

  public final void onClick(View view)
  {
    // Disable the button first, so repeated taps send MSG_END to the handler only once.
    activity.getEndCallButton(activity).setEnabled(false);
    activity.handler.sendEmptyMessage(VoiceCallActivity.MSG_END);
  }
}
