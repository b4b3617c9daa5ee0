/*
 * Caches the splash response from the message under splash_resp in the activity's ACache, without
 * the time argument given to the GetDidResp entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;
import dy.bean.SplashResp;

public final class SplashRespHandler extends Handler {
    final SplashActivity activity;

    public SplashRespHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        SplashResp resp = (SplashResp) msg.obj;
        SplashActivity.getACache(activity).put("splash_resp", resp);
    }
}
