package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class SwitchModeClickListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public SwitchModeClickListener(VoiceCallActivity activity) {
      this.activity = activity;      
  }

  public final void onClick(View view) {
    // Shows the switching view, removes the switch layout and disables the button
    // before MSG_SWITCH_TO_VIDEO is sent.
    activity.getSwitchingView(activity).setVisibility(View.VISIBLE);
    activity.getSwitchButtonLayout(activity).setVisibility(View.GONE);
    activity.getSwitchButton(activity).setEnabled(false);
    activity.handler.sendEmptyMessage(VoiceCallActivity.MSG_SWITCH_TO_VIDEO);
  }
}
