/*
 * Starts a contact-exchange request whose type is picked from the text of the row's message, after
 * marking the row with the value "2".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMTextMessageBody;

import dy.huanxin.widget.HxEaseChatRowText;

public final class ContactTypeClickListener implements View.OnClickListener {

  public ContactTypeClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    //检测消息内容是否为空
    String message = ((EMTextMessageBody) HxEaseChatRowText.getMessage(chatRow).getBody()).getMessage();

    // Empty or null text does nothing. Otherwise "QQ" is tested before "微信", so text containing
    // both sends "qq", and text with neither falls back to "mobile".
    if (!TextUtils.isEmpty(message)) {
      HxEaseChatRowText.setNum(chatRow, "2");
      if (message.contains("QQ")) {
        HxEaseChatRowText.sendExchangeRequest(chatRow, "qq");
      } else if (message.contains("微信")) {
        HxEaseChatRowText.sendExchangeRequest(chatRow, "weixin");
      } else {
        HxEaseChatRowText.sendExchangeRequest(chatRow, "mobile");
      }
    }
  }

  final HxEaseChatRowText chatRow;
}
