/*
 * Runs on a worker thread that MyInfoHandler starts: it loads the logo URL from the activity's
 * stored response into a bitmap through FastBlurUtil, stores it on the activity, then signals the
 * main handler with message 0.
 */
package unnamed;

import dy.dz.DzMyInfoActivity;
import dy.util.FastBlurUtil;

final class BlurLogoTask implements Runnable {
    final MyInfoHandler handler;

    BlurLogoTask(MyInfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        DzMyInfoActivity.setAvatarBitmap(handler.activity, FastBlurUtil.GetUrlBitmap(DzMyInfoActivity.getResp(handler.activity).list.logo, 2));
        // The bitmap is stored before message 0 is sent, so the main handler already has it when
        // the message arrives.
        DzMyInfoActivity.getMainHandler(handler.activity).sendEmptyMessage(0);
    }
}
