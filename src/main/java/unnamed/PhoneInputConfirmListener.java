/*
 * Confirms the phone-number dialog. It reads the typed number and refuses an empty entry with a
 * toast. Otherwise it sends an exchange message to the target user and closes the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class PhoneInputConfirmListener implements View.OnClickListener {
  final HxEaseChatFragment chatFragment;
  final String targetUserId;
  public PhoneInputConfirmListener(HxEaseChatFragment chatFragment, String targetUserId) {
    this.chatFragment = chatFragment;
    this.targetUserId = targetUserId;
  }
  @Override public final void onClick(View v) {
    String phoneString = HxEaseChatFragment.getMyDialogV3(chatFragment).getBootstrapEditText().getText().toString();
    // Null or empty text stops here and keeps the dialog open. Input made only of spaces passes
    // this check.
    if (TextUtils.isEmpty(phoneString)) {
      MentionUtil.showToast(chatFragment.getActivity(), "号码别空着");
      return;
    }
    HxEaseChatFragment.sendExchangeMsg(chatFragment, targetUserId,phoneString);
    // The dialog closes only after the exchange message has been handed off.
    HxEaseChatFragment.getMyDialogV3(chatFragment).dismiss();
  }
}
