/*
 * Caches the update response from the message under updateResp, getting the ACache instance for
 * the activity directly rather than through a SplashActivity accessor.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;
import dy.bean.UpdateResp;
import dy.util.ACache;

public final class UpdateRespHandler extends Handler {
    final SplashActivity activity;

    public UpdateRespHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        UpdateResp resp = (UpdateResp) msg.obj;
        ACache acache = ACache.get(activity);
        acache.put("updateResp", resp);
    }
}
