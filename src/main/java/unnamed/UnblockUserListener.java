/*
 * Asks the server, through the removeBlackList endpoint, to remove the chat partner from the
 * personal account's block list. The reply goes to the fragment's contact handler, and the dialog
 * is hidden without waiting.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class UnblockUserListener implements View.OnClickListener {
  final HxEaseChatFragment chatFragment;

  final String targetUserId;

  public UnblockUserListener(HxEaseChatFragment chatFragment, String targetUserId) {
    this.chatFragment = chatFragment;
    this.targetUserId = targetUserId;
  }

  @Override public final void onClick(View v) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("to_user_id",targetUserId);
    // The sender id is "dy" plus the stored "userId". It matches the id built when blocking, so
    // the same entry is addressed.
    params.put("from_user_id", "dy"+SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "userId"));
    CommonController.getInstance().post("http://api.jobs.example/FastRecruit/removeBlackList",params,chatFragment.getActivity(),HxEaseChatFragment.getContactHandler(chatFragment),BaseBean.class);
    HxEaseChatFragment.getMyDialog(chatFragment).dismiss();// 隐藏对话框
  }

}
