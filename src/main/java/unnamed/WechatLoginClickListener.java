/*
 * Starts WeChat sign-in on click. It attaches a new WechatAuthListener to the ShareSDK WeChat
 * platform, then calls authorize and showUser(null). The listener is set before both calls so that
 * their results reach it. The logged isAuthValid value does not affect the flow.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.dz.DzCheckCodeLoginActivity;

public final class WechatLoginClickListener implements android.view.View.OnClickListener {

    final DzCheckCodeLoginActivity activity;

    public WechatLoginClickListener(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Platform wechat = ShareSDK.getPlatform(activity,
                Wechat.NAME);
        Log.i("aab", "wechat====" + wechat.isAuthValid());
        wechat.setPlatformActionListener(new WechatAuthListener(this));
        wechat.authorize();
        wechat.showUser(null);
    }
}
