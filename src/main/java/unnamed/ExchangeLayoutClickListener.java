package unnamed;

import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;

/**
 * 无操作内容的点击事件
 */
public final class ExchangeLayoutClickListener implements View.OnClickListener {

  public ExchangeLayoutClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  /**
   * Empty body: a tap on the attached view has no effect.
   */
  @Override
  public final void onClick(View v) {
  }

  final HxEaseChatRowText chatRow;
}
