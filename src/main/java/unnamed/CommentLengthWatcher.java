/*
 * Watches the evaluation comment box and updates the reward hint under it after each edit.
 * onTextChanged keeps the new text, and afterTextChanged measures it with
 * Common.calculateWeiboLength, stores the count on the activity through setPhotoIndex, and picks
 * one of three hints by comparing that count with 50.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import dy.job.EvaluateActivity;
import dy.util.Common;

public final class CommentLengthWatcher
  implements TextWatcher
{
  /**
   * Set in onTextChanged, which the TextWatcher contract calls before afterTextChanged, so the
   * measure below reads the text as it is after the edit.
   */
  private CharSequence currentText;
  private int selectionStart;
  private int selectionEnd;
  final EvaluateActivity activity;

  public CommentLengthWatcher(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void afterTextChanged(Editable s)
  {
    this.selectionStart = EvaluateActivity.getCommentInput(this.activity).getSelectionStart();
    this.selectionEnd = EvaluateActivity.getCommentInput(this.activity).getSelectionEnd();
    // The length is cast to int and stored on the activity; the branches below read it back
    // through getPhotoIndex.
    EvaluateActivity.setPhotoIndex(this.activity, (int)Common.calculateWeiboLength(this.currentText));
    // A count of 0 or less shows the starting hint, in two alternating font colours, with 50 and 1
    // as highlighted numbers.
    if (EvaluateActivity.getPhotoIndex(this.activity) <= 0)
    {
      String hint = "<font color=\"#808080\">" + "真实评价满" + "</font>" + "<font color=\"#FC3863\">" + "50" + "</font>" + "<font color=\"#808080\">" + "个字可领" + "</font>" + "<font color=\"#FC3863\">" + "1元" + "</font>" + "<font color=\"#808080\">" + "奖励哦~";
      EvaluateActivity.getRewardText(this.activity).setText(Html.fromHtml(hint));
      return;
    }
    if ((EvaluateActivity.getPhotoIndex(this.activity) > 0) && (EvaluateActivity.getPhotoIndex(this.activity) < 50))
    {
      // The remaining count is 50 minus the stored length; for example, a length of 30 gives "20".
      String remaining = "" + (50 - EvaluateActivity.getPhotoIndex(this.activity));
      String hint = "<font color=\"#808080\">" + "还差" + "</font>" + "<font color=\"#FC3863\">" + remaining + "</font>" + "<font color=\"#808080\">" + "个字即可领取奖励";
      EvaluateActivity.getRewardText(this.activity).setText(Html.fromHtml(hint));
      return;
    }
    // At 50 or more, a plain text is set and coloured with the theme colour rather than HTML font
    // tags.
    if (EvaluateActivity.getPhotoIndex(this.activity) >= 50)
    {
      EvaluateActivity.getRewardText(this.activity).setText("可获得1元奖励");
      EvaluateActivity.getRewardText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.theme_color));
    }
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    this.currentText = s;
  }
}
