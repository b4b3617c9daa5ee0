/*
 * Marks the row with "1" and sends an exchange request of type "mobile". QqContactClickListener
 * and WeixinContactClickListener do the same with "qq" and "weixin".
 */
package unnamed;

import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;

public final class MobileContactClickListener implements View.OnClickListener {

  public MobileContactClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    HxEaseChatRowText.setNum(chatRow, "1");
    HxEaseChatRowText.sendExchangeRequest(chatRow, "mobile");
  }

  final HxEaseChatRowText chatRow;
}
