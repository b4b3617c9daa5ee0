/*
 * Receives the outcome of a WeChat invite share started by InviteShareWechatListener. Every
 * callback body is empty, so a completed, canceled or failed share causes no visible reaction and
 * no retry.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class InviteWechatActionListener implements PlatformActionListener {
    private final InviteShareWechatListener owner;

    InviteWechatActionListener(final InviteShareWechatListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(final Platform platform, final int action, final HashMap<String, Object> res) {
    }

    @Override
    public final void onCancel(final Platform platform, final int action) {
    }

    @Override
    public final void onError(final Platform platform, final int action, final Throwable t) {
    }
}
