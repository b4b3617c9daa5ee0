/*
 * Confirms the number typed into the row's input dialog. An empty entry shows a toast and keeps
 * the dialog open; otherwise the number is sent with the stored contact type and the dialog is
 * closed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.util.MentionUtil;

public final class PhoneNumberConfirmClickListener implements View.OnClickListener {

  public PhoneNumberConfirmClickListener(HxEaseChatRowText chatRow, java.lang.String contactType) {
    this.chatRow = chatRow;
    this.contactType = contactType;
  }

  @Override
  public final void onClick(View v) {
    String mobileText = HxEaseChatRowText.phoneInputDialog(chatRow).getBootstrapEditText().getText().toString();
    if (TextUtils.isEmpty(mobileText)) {
      //toast
      MentionUtil.showToast(HxEaseChatRowText.getChatContext(chatRow), "号码别空着");
      return;
    }
    // Sending happens before dismissing, so the dialog closes only after sendExchangeResult
    // returns without throwing.
    HxEaseChatRowText.sendExchangeResult(chatRow, contactType, mobileText);
    HxEaseChatRowText.phoneInputDialog(chatRow).dismiss();
  }

  final HxEaseChatRowText chatRow;
  final java.lang.String contactType;
}
