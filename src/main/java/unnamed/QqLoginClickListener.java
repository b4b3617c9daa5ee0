/*
 * Starts QQ sign-in on click. It gets the ShareSDK QQ platform, attaches a new QqAuthListener tied
 * to this listener's activity, and calls showUser(null), so the platform result reaches that
 * listener.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.dz.DzCheckCodeLoginActivity;

public final class QqLoginClickListener implements View.OnClickListener {

    final DzCheckCodeLoginActivity activity;

    public QqLoginClickListener(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
        platform.setPlatformActionListener(new QqAuthListener(this));
        platform.showUser(null);
    }
}
