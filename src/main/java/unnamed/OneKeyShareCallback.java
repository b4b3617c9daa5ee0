/*
 * Forwards a platform-to-parameters share map from the theme callback straight to
 * OnekeyShare.share.
 */
package unnamed;

import cn.sharesdk.framework.Platform;

import dy.share.OnekeyShare;
import dy.share.ThemeShareCallback;

import java.util.HashMap;

public final class OneKeyShareCallback implements ThemeShareCallback {
    final OnekeyShare share;

    public OneKeyShareCallback(OnekeyShare share) {
        this.share = share;
    }

    @Override
    public final void doShare(HashMap<Platform, HashMap<String, Object>> shareData) {
        share.share(shareData);
    }
}
