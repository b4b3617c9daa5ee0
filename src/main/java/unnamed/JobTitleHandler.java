/*
 * Receives a LuckyMoneyDetailResp. Only when its code is 1 and its data is present does it set the
 * row's job text view to a fixed prefix plus data.job_title; otherwise the text is left as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.LuckyMoneyDetailResp;
import dy.huanxin.widget.HxEaseChatRowText;

public final class JobTitleHandler extends Handler {

  public JobTitleHandler(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void handleMessage(Message msg) {
    LuckyMoneyDetailResp obj = (LuckyMoneyDetailResp) msg.obj;
    if (obj.code == 1) {
      if (obj.data != null) {
        HxEaseChatRowText.getJobTextView(chatRow)
            .setText("我在招聘：" + obj.data.job_title);
      }
    }

  }

  final HxEaseChatRowText chatRow;
}
