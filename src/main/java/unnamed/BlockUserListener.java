package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class BlockUserListener implements View.OnClickListener {
  final HxEaseChatFragment chatFragment;

  final String targetUserId;

  public BlockUserListener(HxEaseChatFragment chatFragment, String targetUserId) {
    this.chatFragment = chatFragment;
    this.targetUserId = targetUserId;
  }

  @Override public final void onClick(View v) {
    LinkedHashMap<String, String> paramBlockUserMap = new LinkedHashMap<>();
    paramBlockUserMap.put("to_user_id",targetUserId);
    paramBlockUserMap.put("from_user_id", "dy"+SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "userId"));
    CommonController.getInstance().post("http://api.jobs.example/FastRecruit/addBlackList", paramBlockUserMap,chatFragment.getActivity(),HxEaseChatFragment.getRedpacketHandler(chatFragment),BaseBean.class);
    HxEaseChatFragment.getMyDialog(chatFragment).dismiss();
  }
}
