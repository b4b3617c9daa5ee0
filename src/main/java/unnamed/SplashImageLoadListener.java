/*
 * Starts the splash countdown once the ad image has loaded. The first data entry's show_seconds
 * becomes both the activity's second count and the visible label, and the activity's timer task is
 * scheduled to tick every second after a one-second delay. A failed or cancelled load does
 * nothing, so the countdown never starts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.activity.SplashActivity;
import dy.bean.SplashResp;

public final class SplashImageLoadListener implements ImageLoadingListener {
    final SplashActivity activity;
    final SplashResp resp;

    public SplashImageLoadListener(SplashActivity activity, SplashResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Integer.valueOf throws NumberFormatException for a show_seconds that is not numeric,
        // before the label or timer are touched.
        SplashActivity.setSecondNum(activity, Integer.valueOf(resp.data.get(0).show_seconds));
        SplashActivity.getCountdownText(activity).setVisibility(View.VISIBLE);
        SplashActivity.getCountdownText(activity).setText(resp.data.get(0).show_seconds + "\u79d2\u540e\u5173\u95ed");
        // Timer.schedule throws IllegalStateException if the timer is cancelled or the task was
        // already scheduled; that case is only logged.
        try {
            SplashActivity.getCountdownTimer(activity).schedule(SplashActivity.getTimerTask(activity), 1000, 1000);
        } catch (Exception e) {
            HttpLog.i("aab", "e = " + e);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
