/*
 * Toggles local voice during a call. Each tap flips the activity's voice-paused flag, swaps the
 * mute icon and label color, and asks the Hyphenate call manager to pause or resume voice
 * transfer. The SDK exception is only printed, so the icon and flag change even when that request
 * fails.
 */
package unnamed;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import dy.huanxin.ui.VideoCallActivity;

public final class VoiceTransferToggleClickListener implements android.view.View.OnClickListener {

    public VoiceTransferToggleClickListener(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // When voice is paused, the tap shows the unmute icon with white text and resumes
        // transfer. Otherwise it shows the mute icon in the theme color and pauses.
        if(VideoCallActivity.isVoicePaused(activity))
        {
            VideoCallActivity.getMuteImage(activity).setImageResource(R.drawable.call_unmute_icon);
            VideoCallActivity.getMuteText(activity).setTextColor(activity.getResources().getColor(R.color.white));
            try
            {
                EMClient.getInstance().callManager().resumeVoiceTransfer();
            }
            catch(HyphenateException e)
            {
                e.printStackTrace();
            }
            // The flag is flipped last, so the next tap takes the other branch.
            VideoCallActivity.setVoicePaused(activity, false);
        } else
        {
            VideoCallActivity.getMuteImage(activity).setImageResource(R.drawable.call_mute_icon);
            VideoCallActivity.getMuteText(activity).setTextColor(activity.getResources().getColor(R.color.theme_color));
            try
            {
                EMClient.getInstance().callManager().pauseVoiceTransfer();
            }
            catch(HyphenateException e)
            {
                e.printStackTrace();
            }
            VideoCallActivity.setVoicePaused(activity, true);
        }
    }

    final VideoCallActivity activity;
}
