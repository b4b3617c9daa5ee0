/*
 * Handler that puts the activity's stored blur bitmap into the background view, center-cropped. It
 * ignores the message contents, so any message triggers the same refresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.huanxin.ui.VideoCallActivity;

public final class VideoCallHandler extends Handler {

    public VideoCallHandler(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        VideoCallActivity.getBackgroundView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
        VideoCallActivity.getBackgroundView(activity).setImageBitmap(VideoCallActivity.getBlurBitmap(activity));
    }

    final VideoCallActivity activity;
}
