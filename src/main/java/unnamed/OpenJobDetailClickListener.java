/*
 * Opens JobDetailActivityNewFrist from the chat row. It forwards the message's job_id attribute as
 * the "jobId" extra and its merchant_id attribute under the same name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.job.JobDetailActivityNewFrist;

public final class OpenJobDetailClickListener implements View.OnClickListener {

  public OpenJobDetailClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {

    Intent intent =
        new Intent(HxEaseChatRowText.getChatContext(chatRow), JobDetailActivityNewFrist.class);
    // The key changes from job_id to jobId here; missing attributes are put as null extras.
    intent.putExtra("jobId",
        HxEaseChatRowText.getMessage(chatRow).getStringAttribute("job_id", null));
    intent.putExtra("merchant_id",
        HxEaseChatRowText.getMessage(chatRow).getStringAttribute("merchant_id", null));
    HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
  }

  final HxEaseChatRowText chatRow;
}
