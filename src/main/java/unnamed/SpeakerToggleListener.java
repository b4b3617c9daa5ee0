/*
 * Toggles the loudspeaker on the voice call screen based on the activity's speaker flag. The icon,
 * label color and audio route change together, and the flag is flipped last so it matches the new
 * route.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivity;

public final class SpeakerToggleListener implements View.OnClickListener {
  final VoiceCallActivity activity;

  public SpeakerToggleListener(VoiceCallActivity activity) {
      this.activity = activity;     
  }

  public final void onClick(View view)
  {
    // The flag, not the actual audio route, decides the direction, so the two must stay in step;
    // VoiceAcceptedCallTask reads the same flag.
    if (activity.isSpeakerOn(activity))
    {
      activity.getSpeakerIcon(activity).setImageResource(R.drawable.em_icon_speaker_normal);
      activity.getSpeakerText(activity).setTextColor(activity.getResources().getColor(R.color.listview_item_line));
      activity.closeSpeakerOn();
      activity.setSpeakerOn(activity,false);
    }
    else
    {
    	activity.getSpeakerIcon(activity).setImageResource(R.drawable.em_icon_speaker_on);
    	activity.getSpeakerText(activity).setTextColor(activity.getResources().getColor(R.color.holo_blue_bright));
    	activity.openSpeakerOn();
    	activity.setSpeakerOn(activity,true);
    }
  }
}
