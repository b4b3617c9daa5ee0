/*
 * On any message, shows the stored blurred bitmap center-cropped in the background view; the
 * message contents are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.huanxin.ui.VoiceCallActivity;

public final class BlurredAvatarHandler extends Handler{
  final VoiceCallActivity activity;

  public BlurredAvatarHandler(VoiceCallActivity voiceCallActivity) {
    // The no-argument Handler constructor binds to the Looper of the thread that creates this
    // object.
    super();
      activity = voiceCallActivity;      
  }

  @Override
  public final void handleMessage(Message message) {
  	activity.getBlurBackgroundView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
  	activity.getBlurBackgroundView(activity).setImageBitmap(activity.getBlurBitmap(activity));
  }
}
