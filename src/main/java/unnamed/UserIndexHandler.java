/*
 * Handles the user index response and stores it on the fragment. On success it caches the
 * response, saves the company's is_work value and shows the index. A result of 8 clears local user
 * data and resets the bottom message count. Any other result shows the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UserIndexResp;
import dy.fragment.MyFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

public final class UserIndexHandler extends Handler {
  final MyFragment mf;

  public UserIndexHandler(MyFragment myFragment) {
    mf = myFragment;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    try {
      MyFragment.setUserIndexResp(mf, (UserIndexResp) msg.obj);
      if (MyFragment.getUserIndexResp(mf).success == 1) {
        // The response is cached under userIndexResp with a lifetime argument of 24 * 60 * 60 =
        // 86400.
        mf.mCache.put("userIndexResp", MyFragment.getUserIndexResp(mf), 24 * 60 * 60);
        SharedPreferenceUtil.putInfoString(mf.getActivity(), "is_work", MyFragment.getUserIndexResp(mf).list.company.is_work);
        MyFragment.showUserIndex(mf);
      } else if (MyFragment.getUserIndexResp(mf).success == 8) {
        // session no longer valid: clear the local user data
        Utility.cleanUserData(mf.context, mf.imageLoader, mf.mCache);
        // The counter is stored as the string "0", not as a number.
        SharedPreferenceUtil.putInfoString(mf.context, "bottomMessageCount", "0");
        return;
      } else {
        MentionUtil.showToast(mf.activity, MyFragment.getUserIndexResp(mf).error);
      }
    } catch (Exception e) {
      // Exceptions, such as a null msg.obj or a response without a company, are only logged.
      e.printStackTrace();
    }
  }
}
