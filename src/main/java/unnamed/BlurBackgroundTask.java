/*
 * Builds a blurred backdrop bitmap for the call screen, stores it on the activity, and then
 * signals the activity's blur handler to display it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import dy.huanxin.ui.VideoCallActivity;
import dy.util.FastBlurUtil;

public final class BlurBackgroundTask implements Runnable {

    public BlurBackgroundTask(VideoCallActivity videoCallActivity)
    {
        activity = videoCallActivity;
    }

    @Override
    public final void run()
    {
        // When a background URL is set, the image comes from that URL. Otherwise the bundled
        // drawable is decoded and blurred, with the same argument of 2.
        if(!TextUtils.isEmpty(VideoCallActivity.getBackgroundUrl(activity)))
            VideoCallActivity.setBlurBitmap(activity, FastBlurUtil.GetUrlBitmap(VideoCallActivity.getBackgroundUrl(activity), 2));
        else {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blur_background);
            VideoCallActivity.setBlurBitmap(activity, FastBlurUtil.toBlur(bitmap, 2));
        }
        // The message is sent after setBlurBitmap, so the receiver finds the bitmap already
        // stored.
        VideoCallActivity.getBlurHandler(activity).sendEmptyMessage(0);
    }

    final VideoCallActivity activity;
}
