/*
 * Stores each share response on the fragment, replacing the previous one, and shows the server's
 * error text as a toast when success is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ShareResourseResp;
import dy.fragment.MyFragment;
import dy.util.MentionUtil;

public final class ShareResponseHandler extends Handler {
  final MyFragment mf;

  public ShareResponseHandler(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void handleMessage(Message msg) {
    try {
      // A failed response is stored too, so ShareClickListener4 later builds its share data from
      // whatever response arrived last.
      MyFragment.setShareResp(mf, (ShareResourseResp) msg.obj);
      if (MyFragment.getShareResp(mf).success != 1) {
        MentionUtil.showToast(mf.activity, MyFragment.getShareResp(mf).error);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
