/*
 * Receives a message whose obj is an AboutUsResp and stores it through AboutUsActivity's static
 * setter, where OpenAboutLinkClickListener later reads it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AboutUsResp;
import dy.job.AboutUsActivity;

public final class AboutUsResultHandler extends Handler {

  public AboutUsResultHandler(AboutUsActivity aboutUsActivity) {
    this.activity = aboutUsActivity;
  }

  @Override
  public final void handleMessage(Message msg) {
    AboutUsResp obj = (AboutUsResp) msg.obj;
    AboutUsActivity.setAboutUsResp(obj);
  }

  final AboutUsActivity activity;
}
