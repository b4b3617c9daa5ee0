/*
 * Asks the server, through the removeBlackList endpoint, to remove the chat partner from the
 * company account's block list. The reply goes to the fragment's contact handler, and the dialog
 * is hidden without waiting for it.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class UnblockCompanyListener implements View.OnClickListener {
  final HxEaseChatFragment chatFragment;

  final String targetUserId;

  public UnblockCompanyListener(HxEaseChatFragment chatFragment, String targetUserId) {
    this.chatFragment = chatFragment;
    this.targetUserId = targetUserId;
  }

  @Override public final void onClick(View v) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("to_user_id",targetUserId);
    // The sender id is "dz" plus the stored "companyid". It matches the id built when blocking, so
    // the same entry is addressed.
    params.put("from_user_id", "dz"+SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "companyid"));
    CommonController.getInstance().post("http://api.jobs.example/FastRecruit/removeBlackList",params,chatFragment.getActivity(),HxEaseChatFragment.getContactHandler(chatFragment),BaseBean.class);
    HxEaseChatFragment.getMyDialog(chatFragment).dismiss();// 隐藏对话框
  }

}
