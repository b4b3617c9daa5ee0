/*
 * Stores a GetDidResp on the activity and acts on it. A non-null response is cached under
 * GetDidResp for 86400 seconds, and its did is saved to preferences. Its logo decides whether the
 * splash logo view is loaded and shown or hidden. A null response removes the cached entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.activity.SplashActivity;
import dy.bean.GetDidResp;
import dy.util.SharedPreferenceUtil;

public final class GetDidRespHandler extends Handler {
    final SplashActivity activity;

    public GetDidRespHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The response is set on the activity before any check, so a null message object also
        // replaces the activity's copy with null.
        SplashActivity.setResp(activity, (GetDidResp) msg.obj);
        if (SplashActivity.getDidResp(activity) != null) {
            SplashActivity.getACache(activity).put("GetDidResp", SplashActivity.getDidResp(activity), 86400);
            SharedPreferenceUtil.putInfoString(activity, "did", SplashActivity.getDidResp(activity).did);
            if (!TextUtils.isEmpty(SplashActivity.getDidResp(activity).logo)) {
                SplashActivity.getImageLoader(activity).displayImage(SplashActivity.getDidResp(activity).logo, SplashActivity.getSplashLogo(activity));
                if (SplashActivity.getSplashLogo(activity) != null) {
                    SplashActivity.getSplashLogo(activity).setVisibility(View.VISIBLE);
                }
            } else {
                if (SplashActivity.getSplashLogo(activity) != null) {
                    SplashActivity.getSplashLogo(activity).setVisibility(View.GONE);
                }
            }
        } else
            SplashActivity.getACache(activity).remove("GetDidResp");
    }
}
