/*
 * Builds the blurred background bitmap for the voice call screen, stores it on the activity and
 * then signals the blur handler to show it. With an avatar URL the image is fetched and blurred;
 * otherwise the bundled default background is blurred.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import dy.huanxin.ui.VoiceCallActivity;
import dy.util.FastBlurUtil;

public final class BlurBackgroundTask2 implements Runnable {
  final VoiceCallActivity activity;

  public BlurBackgroundTask2(VoiceCallActivity voiceCallActivity) {
      activity = voiceCallActivity;
  }

  public final void run() {
    if(!TextUtils.isEmpty(activity.getAvatarUrl(activity)))
      activity.setBlurBitmap(activity,FastBlurUtil.GetUrlBitmap(activity.getAvatarUrl(activity), 2));
    else {
      Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_bg);
      activity.setBlurBitmap(activity,FastBlurUtil.toBlur(bitmap,2));
    }
    // Sent only after setBlurBitmap, so the handler finds the bitmap already stored.
    activity.getBlurHandler(activity).sendEmptyMessage(0);
  }
  
}
