/*
 * Mutes or unmutes the local voice in a voice call by pausing or resuming voice transfer through
 * the Hyphenate call manager. The mute icon and label color are updated to match the activity's
 * muted flag.
 */
package unnamed;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import dy.huanxin.ui.VoiceCallActivity;

public final class VoicePauseToggleListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public VoicePauseToggleListener(VoiceCallActivity activity) {
      this.activity = activity;      
  }

  public final void onClick(View view)
  {
	// The muted flag decides the direction; for example, when muted is true, transfer is resumed
	// and the flag is set to false.
	if (activity.isMuted(activity))
    {
      activity.getMuteIcon(activity).setImageResource(R.drawable.em_icon_mute_normal);
      activity.getMuteText(activity).setTextColor(activity.getResources().getColor(R.color.listview_item_line));
      // A HyphenateException is printed and not rethrown; the icon, color and flag are updated
      // either way.
      try {
        EMClient.getInstance().callManager().resumeVoiceTransfer();
      } catch (HyphenateException e) {
        e.printStackTrace();
      }
      activity.setMuted(activity,false);
    }
    else {
    	activity.getMuteIcon(activity).setImageResource(R.drawable.em_icon_mute_on);
    	activity.getMuteText(activity).setTextColor(activity.getResources().getColor(R.color.holo_blue_bright));
      try {
        EMClient.getInstance().callManager().pauseVoiceTransfer();
      } catch (HyphenateException e) {
        e.printStackTrace();
      }      
      activity.setMuted(activity,true);
    }
  }
}
